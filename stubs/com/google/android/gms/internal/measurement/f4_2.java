// Stands in for DataStore's preferences-key factory, which R8 merged into this class.
package com.google.android.gms.internal.measurement;

import prefs.Key;

public final class f4_2 {
    public static Key b(String name) {
        return new Key(name);
    }
}

// Stands in for the measurement SDK's log-event operation: client, origin, event name, parameters and a flag.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class j1_2 {
    public final q1_2 sdk;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public j1_2(q1_2 sdk, String origin, String name, Bundle params, boolean flag) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }
}

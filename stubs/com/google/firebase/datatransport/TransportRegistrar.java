// Stands in for datatransport's registrar: a, b and c make the transport factory for the app context (a the current backend, b and c the legacy one).
package com.google.firebase.datatransport;

import android.content.Context;
import y7.t_2;

public final class TransportRegistrar {
    public final Context context;
    public final boolean legacy;

    private TransportRegistrar(Context context, boolean legacy) {
        this.context = context;
        this.legacy = legacy;
    }

    public static Object a(t_2 container) {
        // Returns this stub, not a datatransport TransportFactory.
        return new TransportRegistrar((Context) container.get(Context.class), false);
    }

    public static Object b(t_2 container) {
        return new TransportRegistrar((Context) container.get(Context.class), true);
    }

    public static Object c(t_2 container) {
        return new TransportRegistrar((Context) container.get(Context.class), true);
    }
}

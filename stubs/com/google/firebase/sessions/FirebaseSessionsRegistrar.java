// Stands in for firebase-sessions' registrar: b makes the sessions component for the app context, a reads the registered one.
package com.google.firebase.sessions;

import android.content.Context;
import y7.t_2;

public final class FirebaseSessionsRegistrar {
    public final Context context;

    private FirebaseSessionsRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(t_2 container) {
        return container.get(FirebaseSessionsRegistrar.class);
    }

    public static Object b(t_2 container) {
        return new FirebaseSessionsRegistrar((Context) container.get(Context.class));
    }
}

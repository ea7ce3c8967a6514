// Stands in for Firebase Installations' registrar: a is its factory, which makes the installations for the app context.
package com.google.firebase.installations;

import android.content.Context;
import y7.t_2;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    private FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(t_2 container) {
        // Returns this stub, not a FirebaseInstallations.
        return new FirebaseInstallationsRegistrar((Context) container.get(Context.class));
    }
}

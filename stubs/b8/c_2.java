// Stands in for Crashlytics' Logger: a is the default one, b logs debug, f a warning.
package b8;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2();

    /**
     * This always logs, unlike Crashlytics' Logger, which drops debug messages unless the tag is
     * loggable at DEBUG.
     */
    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void f(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}

// Stands in for FirebaseCrashlytics: the one instance and its core.
package facade;

import crashlytics.CrashlyticsCore;

/**
 * Made once at class load; FirebaseCrashlytics.getInstance asks the default FirebaseApp for its
 * instance.
 */
public final class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }
}

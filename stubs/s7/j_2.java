// Stands in for App Check's StorageHelper: the app's token preferences (a) and the logger (b) whose tag callers read.
package s7;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.function.Supplier;

public final class j_2 {
    public static final Logger b = new Logger("StorageHelper");
    public final Supplier<SharedPreferences> a;

    public j_2(Context context, String persistenceKey) {
        a = () -> context.getSharedPreferences("com.google.firebase.appcheck.store." + persistenceKey, Context.MODE_PRIVATE);
    }

    public static final class Logger {
        public final String t;

        Logger(String t) {
            this.t = t;
        }
    }
}

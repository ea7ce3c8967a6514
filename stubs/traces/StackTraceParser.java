// Stands in for FlutterFire Crashlytics' frame builder: a Dart frame map as a Java frame, or null.
package traces;

import android.util.Log;
import java.util.Map;

public final class StackTraceParser {
    public static StackTraceElement parse(Map map) {
        try {
            String className = (String) map.get("class");
            return new StackTraceElement(className == null ? "" : className, (String) map.get("method"),
                    (String) map.get("file"), Integer.parseInt(String.valueOf(map.get("line"))));
        } catch (RuntimeException e) {
            Log.e("FLTFirebaseCrashlytics", "Unable to generate stack trace element from Dart error.");
            return null;
        }
    }
}

// Stands in for FirebaseApp: apps by name, each with context, data-collection default and components (made once each).
package k7;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class i {
    private static final Map<String, i> APPS = new HashMap<>();
    public final Context context;
    public final String name;
    public volatile boolean dataCollectionDefaultEnabled = true;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public i(Context context, String name) {
        this.context = context;
        this.name = name;
        synchronized (APPS) {
            // A second app with the same name replaces the first here; FirebaseApp.initializeApp
            // throws for a name already in use.
            APPS.put(name, this);
        }
    }

    public static i g(String name) {
        synchronized (APPS) {
            i app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void c() {
        synchronized (APPS) {
            APPS.remove(name, this);
        }
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }

    public synchronized Object get(Class type) {
        return components.computeIfAbsent(type, key -> {
            try {
                return key.getConstructor(i.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }
}

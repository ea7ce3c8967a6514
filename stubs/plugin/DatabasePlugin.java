// Stands in for FlutterFire's database plugin: databases cached by app name and URL, and references from call arguments.
package plugin;

import database.DatabaseReference;
import database.FirebaseDatabase;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import query.Query;

public final class DatabasePlugin {
    public static final HashMap<String, FirebaseDatabase> references = new HashMap<>();

    public static FirebaseDatabase getDatabase(Map<?, ?> arguments) {
        Object app = arguments.get("appName");
        Object url = arguments.get("databaseURL");
        String name = (app == null ? "[DEFAULT]" : app) + "|" + (url == null ? "" : url);
        synchronized (references) {
            return references.computeIfAbsent(name, FirebaseDatabase::new);
        }
    }

    public static DatabaseReference getReference(Map<?, ?> arguments) {
        return getDatabase(arguments).getReference((String) Objects.requireNonNull(arguments.get("path")));
    }

    public static Query getQuery(Map<?, ?> arguments) {
        // Query modifiers in the arguments are ignored here, while the plugin builds them
        // (ordering, limits, bounds) onto the reference.
        return getReference(arguments);
    }

    public void a() {
        synchronized (references) {
            references.clear();
        }
    }
}

// Stands in for cloud_firestore's FlutterFirebaseFirestorePlugin: z caches the instances, a finds or makes one, l drops the listeners.
package ic;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;
import model.DatabaseIdentity;

public final class h_2 {
    public static final HashMap<FirebaseFirestore, b_2> z = new HashMap<>();
    public final HashMap<String, Object> listeners = new HashMap<>();

    public static FirebaseFirestore a(p_2 app) {
        synchronized (z) {
            for (Map.Entry<FirebaseFirestore, b_2> cached : z.entrySet()) {
                if (app.appName.equals(cached.getKey().d_2) && app.databaseURL.equals(cached.getValue().databaseURL)) {
                    return cached.getKey();
                }
            }
            // Unlike the plugin, which applies the request's settings to a new instance, no
            // settings are applied here, and the app name serves as the project id.
            FirebaseFirestore firestore = new FirebaseFirestore(null, new DatabaseIdentity(app.appName, app.databaseURL), app.appName);
            z.put(firestore, new b_2(app.databaseURL));
            return firestore;
        }
    }

    public void l() {
        listeners.clear();
    }
}

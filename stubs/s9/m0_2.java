// Stands in for Firestore's SQLitePersistence, in memory: the stored databases by name; L clears one.
package s9;

import com.bumptech.glide.c_2;
import java.util.HashMap;
import model.DatabaseIdentity;
import n9.g0_2;

public final class m0_2 {
    private static final HashMap<String, c_2> DATABASES = new HashMap<>();

    private static String name(Object databaseId, Object persistenceKey) {
        DatabaseIdentity id = (DatabaseIdentity) databaseId;
        return "firestore." + persistenceKey + "." + id.projectId + "." + id.databaseId;
    }

    public static synchronized c_2 open(Object databaseId, Object persistenceKey) {
        return DATABASES.computeIfAbsent(name(databaseId, persistenceKey), name -> new c_2());
    }

    /**
     * Ignores the context and never throws, while Firestore deletes the database file through the
     * context.
     */
    public static synchronized void L(Object context, Object databaseId, Object persistenceKey) throws g0_2 {
        DATABASES.remove(name(databaseId, persistenceKey));
    }
}

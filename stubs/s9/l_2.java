// Stands in for Firestore's LocalStore: a persistence, c the user's mutation queue, indexes the index manager's, f the local documents view (r).
package s9;

import com.bumptech.glide.c_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import o9.d;
import q8.e_2;
import t9.h_2;
import u9.i;

public final class l_2 {
    public final c_2 a;
    public Queue c;
    public ArrayList<Object> indexes;
    public final l_2 f = this;

    public l_2(c_2 persistence, d user) {
        this.a = persistence;
        c(user);
        new g_2(this, 0).run();
        new g_2(this, 1).run();
    }

    public void c(d user) {
        c = new Queue(user.a);
    }

    public Map<Object, Object> r(e_2 keys) {
        LinkedHashMap<Object, Object> documents = new LinkedHashMap<>();
        for (Object key : keys) {
            documents.put(key, a.documents.get(key));
            for (i batch : c.batches) {
                for (Object mutation : (List<?>) batch.d) {
                    if (key.equals(((u9.h_2) mutation).a)) {
                        // Each mutation's value replaces the whole document, where Firestore
                        // merges a patch mutation into the fields it does not name.
                        documents.put(key, ((u9.h_2) mutation).value);
                    }
                }
            }
        }
        return documents;
    }

    public List<Object> query(String collection) {
        e_2 keys = h_2.u;
        for (Object key : a.documents.keySet()) {
            keys = keys.b(key);
        }
        for (i batch : c.batches) {
            for (Object mutation : (List<?>) batch.d) {
                keys = keys.b(((u9.h_2) mutation).a);
            }
        }
        ArrayList<Object> found = new ArrayList<>();
        for (Map.Entry<Object, Object> document : r(keys).entrySet()) {
            String path = ((h_2) document.getKey()).path();
            if (document.getValue() != null && path.substring(0, path.lastIndexOf('/')).equals(collection)) {
                found.add(Map.of("path", path, "data", document.getValue()));
            }
        }
        return found;
    }

    public static final class Queue {
        final String uid;
        public ArrayList<i> batches = new ArrayList<>();

        Queue(String uid) {
            this.uid = uid;
        }

        public int e() {
            return batches.isEmpty() ? -1 : batches.get(batches.size() - 1).id;
        }

        public List<i> i() {
            return new ArrayList<>(batches);
        }
    }
}

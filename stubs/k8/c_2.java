// Stands in for Crashlytics' UserMetadata: user id (z, marked until written), the id written, keys, workers (v).
package k8;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class c_2 {
    public final AtomicMarkableReference<String> z = new AtomicMarkableReference<>(null, false);
    public final f8.c_2 v;
    public final Map<String, String> customKeys = new HashMap<>();
    public final Map<String, String> internalKeys = new HashMap<>();
    public String savedUserId;

    public c_2(f8.c_2 workers) {
        v = workers;
    }
}

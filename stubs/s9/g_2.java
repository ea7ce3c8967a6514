// Stands in for LocalStore runnables: 0 starts the index manager, 1 the mutation queue, each on what persistence holds.
package s9;

import java.util.ArrayList;

public final class g_2 implements Runnable {
    private final l_2 localStore;
    private final int id;

    public g_2(l_2 localStore, int id) {
        this.localStore = localStore;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0) {
            localStore.indexes = localStore.a.indexes;
        } else {
            localStore.c.batches = localStore.a.queues.computeIfAbsent(localStore.c.uid, uid -> new ArrayList<>());
        }
    }
}

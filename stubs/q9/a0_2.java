// Stands in for Firestore's SyncEngine: a local store, b remote store, j pending-writes waiters by batch id, l the user; b(...) emits changed documents into m.
package q9;

import java.util.HashMap;
import java.util.List;
import o9.d;
import s9.l_2;
import tasks.TaskSource;
import u9.h_2;
import u9.i;

public final class a0_2 {
    public final l_2 a;
    public final u6.l_2 b;
    public final HashMap<Object, Object> j = new HashMap<>();
    public d l;
    public Object m;

    public a0_2(l_2 localStore, u6.l_2 remoteStore, d user) {
        this.a = localStore;
        this.b = remoteStore;
        this.l = user;
        remoteStore.k = this;
    }

    public void b(Object changes, Object remoteEvent) {
        m = changes;
    }

    public void n(List<Object> mutations, TaskSource done) {
        a.c.batches.add(new i(++a.a.batchIds, mutations, done));
        o();
    }

    /**
     * Batches are acknowledged as soon as b.a is set, with no server round trip; Firestore
     * completes a write only when the backend acknowledges it.
     */
    public void o() {
        while (b.a && !a.c.batches.isEmpty()) {
            i batch = a.c.batches.remove(0);
            for (Object mutation : (List<?>) batch.d) {
                a.a.documents.put(((h_2) mutation).a, ((h_2) mutation).value);
            }
            batch.done.setResult(null);
            List<?> waiters = (List<?>) j.remove(batch.id);
            for (Object waiter : waiters == null ? List.of() : waiters) {
                ((TaskSource) waiter).setResult(null);
            }
        }
    }
}

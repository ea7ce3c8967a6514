// Stands in for Firestore's MutationBatch: its id, d its mutations, done completed when it is acknowledged.
package u9;

import tasks.TaskSource;

public final class i {
    public final int id;
    public final Object d;
    public final TaskSource done;

    public i(int id, Object mutations, TaskSource done) {
        this.id = id;
        this.d = mutations;
        this.done = done;
    }
}

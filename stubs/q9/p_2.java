// Stands in for Firestore's FirestoreClient: d_2 async queue, g local store, i sync engine, j event manager.
package q9;

import app.tasks.TaskRunner;
import com.bumptech.glide.c_2;
import java.util.ArrayList;
import java.util.List;
import o9.d;
import s9.l_2;
import tasks.Task;
import tasks.TaskSource;

public final class p_2 {
    public final Object d_2 = new x9.d();
    public final Object g;
    public final Object i;
    public final Object j = new i();
    public boolean terminated;

    public p_2(c_2 persistence) {
        // The user is fixed as signed out, while Firestore reads it from its credentials provider.
        d user = new d(null);
        l_2 localStore = new l_2(persistence, user);
        this.g = localStore;
        this.i = new a0_2(localStore, new u6.l_2(), user);
    }

    /**
     * This throws only after terminate's queued task runs, while Firestore throws as soon as
     * terminate is called.
     */
    public void f() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    public Task terminate() {
        return ((x9.d) d_2).a(() -> {
            terminated = true;
            ((a0_2) i).b.b();
        });
    }

    public Task write(List<Object> mutations) {
        f();
        TaskSource done = new TaskSource();
        ((x9.d) d_2).a(() -> ((a0_2) i).n(mutations, done));
        return done.task;
    }

    public Task waitForPendingWrites() {
        f();
        TaskSource done = new TaskSource();
        ((x9.d) d_2).a(new TaskRunner(this, done, 24));
        return done.task;
    }

    public Task configureFieldIndexes(ArrayList<Object> indexes) {
        f();
        return ((x9.d) d_2).a(new TaskRunner(this, indexes, 26));
    }
}

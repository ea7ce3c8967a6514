// Stands in for merged Realtime Database runnables: 7 reads a query, 1 updates children, 2 holds an onDisconnect update.
package runnables;

import disconnect.OnDisconnect;
import java.util.Map;
import query.Query;
import repo.CompoundWrite;
import repo.Repo;
import tasks.TaskSource;
import utilities.TaskPair;

public final class MultiRunnable implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int id;

    public MultiRunnable(Object a, Object b, Object c, Object d, int id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 7:
                ((Repo) a).getValue((Query) b, (TaskSource) c);
                break;
            case 1:
                ((Query) a).repo.updateChildren(((Query) a).path, (CompoundWrite) b, (TaskPair) c);
                break;
            default:
                ((OnDisconnect) a).repo.onDisconnectUpdate(((OnDisconnect) a).path, (Map) b, (TaskPair) c);
        }
    }
}

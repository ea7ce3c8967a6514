// Stands in for Firestore's AsyncQueue: runs each task in turn, at once on the caller's thread, and gives its Task.
package x9;

import tasks.Task;
import tasks.TaskSource;

public final class d {
    public synchronized Task a(Runnable task) {
        TaskSource done = new TaskSource();
        try {
            task.run();
            done.setResult(null);
        } catch (RuntimeException e) {
            done.setException(e);
        }
        return done.task;
    }
}

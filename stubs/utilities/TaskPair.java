// Stands in for the Realtime Database's (task, completion listener) pair: onComplete completes the task.
package utilities;

import tasks.Task;
import tasks.TaskSource;

public final class TaskPair {
    private final TaskSource source = new TaskSource();
    public final Task task = source.task;

    public void onComplete(Exception error) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}

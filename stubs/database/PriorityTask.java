// Stands in for DatabaseReference.setPriority's runnable: writes the priority of the reference's location.
package database;

import snapshot.Node;
import utilities.TaskPair;

public final class PriorityTask implements Runnable {
    private final DatabaseReference reference;
    private final Node priority;
    private final TaskPair pair;

    /**
     * The id argument is neither stored nor used.
     */
    public PriorityTask(DatabaseReference reference, Node priority, TaskPair pair, int id) {
        this.reference = reference;
        this.priority = priority;
        this.pair = pair;
    }

    @Override
    public void run() {
        reference.repo.setValue(reference.path.child(".priority"), priority, pair);
    }
}

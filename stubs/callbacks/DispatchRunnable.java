// Stands in for OnDisconnect.cancel's runnable.
package callbacks;

import disconnect.OnDisconnect;
import utilities.TaskPair;

public final class DispatchRunnable implements Runnable {
    private final OnDisconnect onDisconnect;
    private final TaskPair pair;

    public DispatchRunnable(OnDisconnect onDisconnect, TaskPair pair, int id) {
        this.onDisconnect = onDisconnect;
        this.pair = pair;
    }

    @Override
    public void run() {
        onDisconnect.repo.onDisconnectCancel(onDisconnect.path, pair);
    }
}

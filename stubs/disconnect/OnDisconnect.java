// Stands in for the Realtime Database's OnDisconnect: writes the repo holds until the connection drops.
package disconnect;

import java.util.Map;
import repo.Path;
import repo.Repo;
import snapshot.Node;
import tasks.Task;
import utilities.TaskPair;
import utilities.Utilities;

public final class OnDisconnect {
    public final Repo repo;
    public final Path path;

    public OnDisconnect(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public Task setValue(Object value, Node priority) {
        Node node = Node.of(value, priority);
        TaskPair pair = Utilities.newTaskPair();
        repo.schedule(() -> repo.onDisconnectUpdate(path, Map.of(new Path(""), node), pair));
        return pair.task;
    }
}

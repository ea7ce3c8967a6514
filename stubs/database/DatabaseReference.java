// Stands in for the Realtime Database's DatabaseReference: a writable location in a repo.
package database;

import disconnect.OnDisconnect;
import query.Query;
import repo.Path;
import repo.Repo;
import snapshot.Node;
import tasks.Task;
import utilities.TaskPair;
import utilities.Utilities;
import utilities.Validation;

public final class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }

    public OnDisconnect onDisconnect() {
        Validation.checkWritable(path);
        return new OnDisconnect(repo, path);
    }

    /**
     * setValue here takes the priority as an already built Node, where the library's version
     * accepts any Object and parses it.
     */
    public Task setValue(Object value, Node priority) {
        Validation.checkWritable(path);
        Node node = Node.of(value, priority);
        TaskPair pair = Utilities.newTaskPair();
        repo.schedule(() -> repo.setValue(path, node, pair));
        return pair.task;
    }
}

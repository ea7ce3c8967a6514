// Stands in for the Realtime Database's priority parsing: null, a string or a number (kept as a double).
package priority;

import database.DatabaseException;
import repo.Path;
import snapshot.EmptyNode;
import snapshot.Node;

public final class PriorityParser {
    public static Node parse(Path path, Object priority) {
        if (priority == null) {
            return EmptyNode.INSTANCE;
        }
        if (priority instanceof Number) {
            return Node.of(((Number) priority).doubleValue(), null);
        }
        if (priority instanceof String) {
            return Node.of(priority, null);
        }
        // A server-value map also throws here, while the database accepts it as a deferred
        // priority.
        throw new DatabaseException("Path '" + path + "' contains invalid priority: Must be a string, double, ServerValue, or null");
    }
}

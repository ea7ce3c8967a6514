// Stands in for the Realtime Database's Validation: writable paths, keys and update maps.
package utilities;

import database.DatabaseException;
import java.util.Map;
import java.util.TreeMap;
import repo.Path;
import snapshot.ChildKey;
import snapshot.Node;

public final class Validation {
    public static void checkWritable(Path path) {
        if (!path.isEmpty() && path.getFront().equals(ChildKey.INFO)) {
            throw new DatabaseException("Invalid write location: " + path);
        }
    }

    public static void checkKey(String key) {
        // Control characters pass here, whereas the Realtime Database's key check also rejects
        // U+0000 to U+001F and U+007F.
        if (key.isEmpty() || key.matches(".*[/.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }

    public static TreeMap<Path, Node> parseUpdate(Path path, Map<?, ?> update) {
        TreeMap<Path, Node> parsed = new TreeMap<>();
        for (Map.Entry<?, ?> e : update.entrySet()) {
            Path child = new Path(String.valueOf(e.getKey()));
            for (String key : child.keys) {
                checkKey(key);
            }
            checkWritable(path.child(child.toString()));
            parsed.put(child, Node.of(e.getValue(), null));
        }
        Path previous = null;
        for (Path child : parsed.keySet()) {
            if (previous != null && previous.contains(child)) {
                throw new DatabaseException("Path '" + previous + "' is an ancestor of '" + child + "' in an update.");
            }
            previous = child;
        }
        return parsed;
    }
}

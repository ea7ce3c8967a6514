// Stands in for the Realtime Database's CompoundWrite: several writes below one location, applied together.
package repo;

import java.util.TreeMap;
import snapshot.Node;

public final class CompoundWrite {
    private final TreeMap<Path, Node> writes;

    private CompoundWrite(TreeMap<Path, Node> writes) {
        this.writes = writes;
    }

    public static CompoundWrite fromMap(TreeMap<Path, Node> writes) {
        return new CompoundWrite(writes);
    }

    public Node apply(Node root, Path path) {
        for (java.util.Map.Entry<Path, Node> write : writes.entrySet()) {
            root = root.updateChild(path.child(write.getKey().toString()), write.getValue());
        }
        return root;
    }
}

// Stands in for the Realtime Database's EmptyNode: no value, no children, no priority.
package snapshot;

import java.util.TreeMap;

public final class EmptyNode extends Node {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
        super(null, new TreeMap<>(), null);
    }
}

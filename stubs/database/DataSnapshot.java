// Stands in for the Realtime Database's DataSnapshot: the key and node read at a location.
package database;

import snapshot.Node;

public final class DataSnapshot {
    public final String key;
    public final Node node;

    public DataSnapshot(String key, Node node) {
        this.key = key;
        this.node = node;
    }
}

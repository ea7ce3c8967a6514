// Stands in for the Realtime Database's Path: the keys from the root to a location.
package repo;

import java.util.Arrays;
import snapshot.ChildKey;

public final class Path implements Comparable<Path> {
    public final String[] keys;

    public Path(String path) {
        keys = Arrays.stream(path.split("/")).filter(key -> !key.isEmpty()).toArray(String[]::new);
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    public ChildKey getFront() {
        // An empty path throws here, where the Realtime Database's getFront gives null.
        return new ChildKey(keys[0]);
    }

    public String getBack() {
        return isEmpty() ? null : keys[keys.length - 1];
    }

    public Path child(String path) {
        return new Path(this + "/" + path);
    }

    public boolean contains(Path other) {
        return other.keys.length >= keys.length && Arrays.equals(keys, 0, keys.length, other.keys, 0, keys.length);
    }

    @Override
    public int compareTo(Path other) {
        return Arrays.compare(keys, other.keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && Arrays.equals(keys, ((Path) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys);
    }

    @Override
    public String toString() {
        return String.join("/", keys);
    }
}

// Stands in for the Realtime Database's ChildKey: one key of a path.
package snapshot;

public record ChildKey(String key) {
    public static final ChildKey INFO = new ChildKey(".info");
}

// Stands in for Firestore's ServerTimestampOperation.
package mutation;

public final class ServerTimestampTransform {
    public static final ServerTimestampTransform instance = new ServerTimestampTransform();

    private ServerTimestampTransform() {
    }
}

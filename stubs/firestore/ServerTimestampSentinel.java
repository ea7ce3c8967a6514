// Stands in for Firestore's FieldValue.serverTimestamp() sentinel.
package firestore;

public final class ServerTimestampSentinel extends FieldSentinel {
    @Override
    public String methodName() {
        return "FieldValue.serverTimestamp";
    }
}

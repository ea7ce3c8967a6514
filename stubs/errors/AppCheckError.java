// Stands in for the FirebaseException that App Check fails with.
package errors;

public final class AppCheckError extends Exception {
    public AppCheckError(String message) {
        super(message);
    }
}

// Stands in for a Play services task listener.
package tasks;

public interface FailureListener {
    void onError(Exception exception);
}

// Stands in for a Play services task listener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}

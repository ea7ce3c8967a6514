// Stands in for a Play services task listener.
package tasks;

public interface CanceledListener {
    void onComplete();
}

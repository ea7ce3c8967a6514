// Stands in for Play services' OnFailureListener.
package c6;

public interface e_2 {
    void r(Exception exception);
}

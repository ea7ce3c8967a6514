// Stands in for Firestore's EventListener: a gets each value or error.
package n9;

public interface p_2 {
    void a(Object value, g0_2 error);
}

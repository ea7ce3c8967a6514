// Stands in for firebase-components' ComponentFactory.
package y7;

public interface d {
    Object i(t_2 container);
}

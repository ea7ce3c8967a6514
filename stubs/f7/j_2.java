// Stands in for a Dagger factory: get() supplies the value.
package f7;

public interface j_2 {
    Object get();
}

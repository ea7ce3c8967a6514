// Stands in for Dagger's Lazy: a value computed on the first get.
package lazy;

public interface LazyValue {
    Object get();
}

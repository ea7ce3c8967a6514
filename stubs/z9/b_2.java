// Stands in for firebase's inject Provider.
package z9;

public interface b_2 {
    Object get();
}

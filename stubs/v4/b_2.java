// Stands in for datatransport's relocated Dagger Factory.
package v4;

public interface b_2 {
    Object get();
}

// Stands in for javax.inject.Provider, which is not on the class path.
package bd;

public interface a_2 {
    Object get();
}

// Stands in for firebase-sessions' relocated Dagger Factory.
package ja;

public interface b_2 {
    Object get();
}

// Stands in for Realtime Database's TokenChangeListener: told each new App Check token.
package t8;

public interface g0_2 {
    void b(String token);
}

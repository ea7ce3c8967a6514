// Stands in for Firestore's WriteStream: whether it is open, and b to skip the backoff on its next start.
package w9;

public final class f0_2 {
    public boolean open = true;
    public boolean backoffInhibited;

    public void b() {
        backoffInhibited = true;
    }
}

// Stands in for Firestore's WatchStream: b skips the backoff on its next start.
package w9;

public final class e0_2 {
    public boolean backoffInhibited;

    public void b() {
        backoffInhibited = true;
    }
}

// Stands in for Firestore's OnlineStateTracker: c sets the online state (1 unknown, 2 online, 3 offline).
package w9;

public final class r_2 {
    public int state = 1;

    public void c(int state) {
        this.state = state;
    }
}

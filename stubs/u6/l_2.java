// Stands in for Firestore's RemoteStore: a network enabled, h online state, j write and i watch stream; with no server, enabling acknowledges the queued writes.
package u6;

import q9.a0_2;
import w9.f0_2;
import w9.r_2;

public final class l_2 {
    public boolean a = true;
    public final Object h = new r_2();
    public final Object j = new f0_2();
    public final Object i = new w9.e0_2();
    public a0_2 k;

    public void b() {
        ((f0_2) j).open = false;
    }

    public void c() {
        a = true;
        ((f0_2) j).open = true;
        ((r_2) h).c(1);
        k.o();
    }
}

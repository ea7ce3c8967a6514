// Stands in for Firestore client runnables: 1 enables the network, 2 disables it.
package q9;

import w9.r_2;

public final class m_2 implements Runnable {
    private final p_2 client;
    private final int id;

    public m_2(p_2 client, int id) {
        this.client = client;
        this.id = id;
    }

    @Override
    public void run() {
        u6.l_2 remoteStore = ((a0_2) client.i).b;
        if (id == 1) {
            remoteStore.c();
        } else {
            remoteStore.a = false;
            remoteStore.b();
            ((r_2) remoteStore.h).c(3);
        }
    }
}

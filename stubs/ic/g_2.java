// Stands in for cloud_firestore's persistent-cache index manager runnable: request 1 enables, 2 disables automatic index creation, 3 deletes all indexes.
package ic;

import com.bumptech.glide.c_2;

public final class g_2 implements Runnable {
    private final int request;
    private final Object app;
    private final Object result;

    /**
     * The id argument is ignored.
     */
    public g_2(int request, int id, Object app, Object result) {
        this.request = request;
        this.app = app;
        this.result = result;
    }

    @Override
    public void run() {
        fc.h_2 reply = (fc.h_2) result;
        try {
            q9.p_2 client = h_2.a((p_2) app).client();
            c_2 persistence = ((s9.l_2) client.g).a;
            com.bumptech.glide.d.e(((x9.d) client.d_2).a(() -> {
                if (request == 3) {
                    persistence.indexes.clear();
                } else {
                    persistence.autoIndexing = request == 1;
                }
            }));
            reply.c(null);
        } catch (Exception e) {
            p5.e_2.l(reply, e);
        }
    }
}

// Stands in for cloud_firestore's namedQueryGet runnable (id 4): reads the documents of a loaded named query and answers them.
package bb;

import java.util.ArrayList;
import n9.f0_2;
import n9.g0_2;

public final class i implements Runnable {
    private final Object app;
    private final Object name;
    private final Object result;
    private final Object options;

    public i(Object app, Object name, Object result, Object options, int id) {
        this.app = app;
        this.name = name;
        this.result = result;
        this.options = options;
    }

    @Override
    public void run() {
        fc.h_2 reply = (fc.h_2) result;
        try {
            q9.p_2 client = ic.h_2.a((ic.p_2) app).client();
            s9.l_2 localStore = (s9.l_2) client.g;
            String collection = localStore.a.namedQueries.get(name);
            if (collection == null) {
                throw new NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle().");
            }
            if ("server".equals(((ic.v_2) options).source) && !((q9.a0_2) client.i).b.a) {
                throw new g0_2("Failed to get documents from server.", f0_2.UNAVAILABLE);
            }
            ArrayList<Object> documents = new ArrayList<>();
            com.bumptech.glide.d.e(((x9.d) client.d_2).a(() -> documents.addAll(localStore.query(collection))));
            reply.c(documents);
        } catch (Exception e) {
            p5.e_2.l(reply, e);
        }
    }
}

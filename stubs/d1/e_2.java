// Stands in for cloud_firestore's plugin runnables: 5 sets the index configuration, 7 writes one document, 9 commits a batch of writes; each answers its result.
package d1;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class e_2 implements Runnable {
    private final Object app;
    private final Object input;
    private final Object result;
    private final int id;

    public e_2(Object app, Object input, Object result, int id) {
        this.app = app;
        this.input = input;
        this.result = result;
        this.id = id;
    }

    @Override
    public void run() {
        fc.h_2 reply = (fc.h_2) result;
        try {
            q9.p_2 client = ic.h_2.a((ic.p_2) app).client();
            if (id == 5) {
                ArrayList<Object> indexes = new ArrayList<>();
                JSONArray configured = new JSONObject((String) input).getJSONArray("indexes");
                for (int n = 0; n < configured.length(); n++) {
                    JSONObject index = configured.getJSONObject(n);
                    indexes.add(index.getString("collectionGroup") + index.getJSONArray("fields"));
                }
                com.bumptech.glide.d.e(client.configureFieldIndexes(indexes));
            } else {
                ArrayList<Object> mutations = new ArrayList<>();
                for (Object write : id == 7 ? List.of(input) : (List<?>) input) {
                    mutations.add(new u9.h_2(new t9.h_2(((ic.l_2) write).path), ((ic.l_2) write).data));
                }
                com.bumptech.glide.d.e(client.write(mutations));
            }
            reply.c(null);
        } catch (Exception e) {
            p5.e_2.l(reply, e);
        }
    }
}

// Stands in for datatransport's TransportRuntime: its uploader (d) holds each context's waiting events and sends them.
package t4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();
    public final Uploader d = new Uploader();

    public static q_2 a() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final Map<j_2, List<Object>> pending = new HashMap<>();
        public final List<Object> sent = new ArrayList<>();

        public synchronized void p(j_2 context, int attempt) {
            // Every waiting event counts as sent at once, attempt is ignored and nothing can fail.
            List<Object> events = pending.remove(context);
            if (events != null) {
                sent.addAll(events);
            }
        }
    }
}

// Stands in for cloud_firestore's pigeon Result: c answers [result], b answers [code, message, details], both to the reply.
package fc;

import java.util.ArrayList;
import java.util.Arrays;
import w9.s_2;

public final class h_2 {
    private final ArrayList<Object> wrapped;
    private final s_2 reply;

    public h_2(ArrayList<Object> wrapped, s_2 reply, int id) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void c(Object result) {
        wrapped.add(0, result);
        reply.a(wrapped);
    }

    public void b(String code, String message, Object details) {
        reply.a(new ArrayList<>(Arrays.asList(code, message, details)));
    }
}

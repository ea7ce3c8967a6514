// Stands in for the Flutter engine's incoming method-call handler of a channel (u is the channel),
// merged with a message channel's reply (a(...) encodes and sends the reply).
package w9;

import app.tasks.ChannelCallback;
import io.flutter.plugin.common.MethodCallHandler;
import java.nio.ByteBuffer;
import y2.f_2;
import yb.q_2;

public final class s_2 {
    public final Object u;
    private final Object target;

    /** target is the channel's call handler, or for a reply the binary reply to answer. */
    public s_2(Object channel, Object target) {
        this.u = channel;
        this.target = target;
    }

    public void onMessage(ByteBuffer message, qb.f_2 reply) {
        q_2 codec = (q_2) ((f_2) u).v;
        try {
            ((MethodCallHandler) target).onMethodCall(codec.decodeMethodCall(message), new ChannelCallback(this, reply, 2));
        } catch (RuntimeException e) {
            // Nothing is logged and no trace sent, unlike Flutter, which logs and adds the stack
            // trace.
            reply.a(codec.c("error", e.getMessage(), null));
        }
    }

    public void a(Object reply) {
        ((qb.f_2) target).a(((q_2) ((f_2) u).v).encodeMessage(reply));
    }
}

// Stands in for the Flutter engine's MethodChannel: v is its codec, g(...) invokes a method on the
// other end of the messenger.
package y2;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCallHandler;
import yb.p_2;
import yb.q_2;

public final class f_2 {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object v;

    public f_2(BinaryMessenger messenger, String name, q_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.v = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new w9.s_2(this, handler));
    }

    public void g(String method, Object arguments, p_2 callback) {
        q_2 codec = (q_2) v;
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            if (callback != null) {
                // A throw here is not caught, unlike Flutter, which logs failures in handling the
                // reply.
                codec.decodeEnvelope(reply, callback);
            }
        });
    }
}

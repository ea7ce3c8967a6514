// Stands in for the Flutter engine's binary messenger: two linked ends, the app's and Dart's; a
// message sent on one end reaches the handler registered for its channel on the other.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, w9.s_2> handlers = new HashMap<>();
    public final BinaryMessenger peer;

    public BinaryMessenger() {
        peer = new BinaryMessenger(this);
    }

    private BinaryMessenger(BinaryMessenger peer) {
        this.peer = peer;
    }

    public void setMessageHandler(String channel, w9.s_2 handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, ByteBuffer message, qb.f_2 reply) {
        w9.s_2 handler = peer.handlers.get(channel);
        if (handler == null) {
            reply.a(null);
        } else {
            // The handler runs at once on the sender's thread; the engine's messenger delivers
            // asynchronously.
            handler.onMessage(message, reply);
        }
    }
}

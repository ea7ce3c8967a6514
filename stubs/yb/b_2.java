// Stands in for the Flutter engine's BasicMessageChannel.MessageHandler: answers through the reply.
package yb;

import w9.s_2;

public interface b_2 {
    void c(Object message, s_2 reply);
}

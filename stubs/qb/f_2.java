// Stands in for the Flutter engine's BinaryMessenger.BinaryReply.
package qb;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(ByteBuffer reply);
}

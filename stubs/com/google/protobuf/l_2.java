// Stands in for protobuf's ByteString: a run of bytes.
package com.google.protobuf;

public final class l_2 {
    public final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes;
    }
}

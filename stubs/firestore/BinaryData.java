// Stands in for Firestore's Blob.
package firestore;

import com.google.protobuf.l_2;

public final class BinaryData {
    public final l_2 bytes;

    public BinaryData(l_2 bytes) {
        this.bytes = bytes;
    }
}

// Stands in for Firestore's ArrayValue.Builder.
package proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.d0_2;

public final class ArrayMessageBuilder extends b0_2 {
    ArrayMessageBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }
}

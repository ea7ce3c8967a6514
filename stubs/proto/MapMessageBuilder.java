// Stands in for Firestore's MapValue.Builder.
package proto;

import app.field.ValueMessage;
import com.google.protobuf.b0_2;
import com.google.protobuf.d0_2;

public final class MapMessageBuilder extends b0_2 {
    MapMessageBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Null keys and values are stored here, while generated protobuf builders throw
     * NullPointerException for them.
     */
    public void putFields(String key, ValueMessage value) {
        d();
        ((MapMessage) t).fields.put(key, value);
    }
}

// Stands in for Firestore's MapValue message: field names and their values.
package proto;

import app.field.ValueMessage;
import com.google.protobuf.d0_2;
import java.util.LinkedHashMap;
import util.Ordinals;

public final class MapMessage extends d0_2 {
    private static final MapMessage DEFAULT_INSTANCE = new MapMessage();
    public LinkedHashMap<String, ValueMessage> fields = new LinkedHashMap<>();

    public static MapMessageBuilder newBuilder() {
        return (MapMessageBuilder) DEFAULT_INSTANCE.g();
    }

    public static MapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MapMessage clone() {
        MapMessage copy = (MapMessage) super.clone();
        copy.fields = new LinkedHashMap<>(fields);
        return copy;
    }

    @Override
    public Object h(int method) {
        switch (Ordinals.ordinal(method)) {
            case 3:
                return new MapMessage();
            case 4:
                return new MapMessageBuilder(DEFAULT_INSTANCE);
            // Any other method throws here, while generated protobuf messages answer every method.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

// Stands in for Firestore's ArrayValue message: a list of values.
package proto;

import app.field.ValueMessage;
import com.google.protobuf.d0_2;
import java.util.ArrayList;
import util.Ordinals;

public final class ArrayMessage extends d0_2 {
    private static final ArrayMessage DEFAULT_INSTANCE = new ArrayMessage();
    public ArrayList<ValueMessage> values = new ArrayList<>();

    public static ArrayMessageBuilder newBuilder() {
        return (ArrayMessageBuilder) DEFAULT_INSTANCE.g();
    }

    public static void addValues(ArrayMessage array, ValueMessage value) {
        array.values.add(value);
    }

    @Override
    protected ArrayMessage clone() {
        ArrayMessage copy = (ArrayMessage) super.clone();
        copy.values = new ArrayList<>(values);
        return copy;
    }

    @Override
    public Object h(int method) {
        switch (Ordinals.ordinal(method)) {
            case 3:
                return new ArrayMessage();
            case 4:
                return new ArrayMessageBuilder(DEFAULT_INSTANCE);
            // Any other method throws here, while generated protobuf messages answer every method.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

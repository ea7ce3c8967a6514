/*
 * Holds one protobuf value as a kind number plus one object; static setters write both together,
 * and h answers the runtime with instances, a builder, schema info and one shared parser.
 */
package app.field;

import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.k1_2;
import com.google.protobuf.l_2;
import com.google.protobuf.o1_2;
import geo.LatLngMessage;
import util.Ordinals;

// Firestore's Value message: one value of one kind.
public final class ValueMessage extends d0_2 {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Created lazily at ordinal 6, and volatile so every thread sees the one instance once it is
     * set.
     */
    private static volatile k1_2 PARSER;
    // The kind as an unboxed enum (ordinal + 1): 1 null, 2 boolean, 3 integer, 4 double, 5 timestamp,
    // 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map, 12 not set.
    private int valueKind_ = 12;
    /**
     * Typed as Object because its type depends on valueKind_, as the kind table above pairs them.
     */
    private Object value_;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        d0_2.r(ValueMessage.class, valueMessage);
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.g();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getValueKind() {
        return valueKind_;
    }

    // Boolean, Long, Double, String, a2_2, l_2, LatLngMessage, ArrayMessage or MapMessage; null for kinds 1 and 12.
    public Object getValue() {
        return value_;
    }

    /**
     * Kind and value are always replaced together, so a setter call drops whatever value the
     * earlier kind held.
     */
    static void set(ValueMessage valueMessage, int kind, Object value) {
        valueMessage.valueKind_ = kind;
        valueMessage.value_ = value;
    }

    /**
     * Kind 1 keeps a null value, so getValue cannot tell null from not set; getValueKind can.
     */
    public static void setNullValue(ValueMessage valueMessage) {
        set(valueMessage, 1, null);
    }

    /**
     * The boolean is boxed to Boolean on its way into value_.
     */
    public static void setBooleanValue(ValueMessage valueMessage, boolean value) {
        set(valueMessage, 2, value);
    }

    public static void setBytesValue(ValueMessage valueMessage, l_2 value) {
        set(valueMessage, 7, value);
    }

    /**
     * Unlike the other setters the string comes first; a reference is stored as a String under
     * kind 8.
     */
    public static void setReferenceValue(String value, ValueMessage valueMessage) {
        set(valueMessage, 8, value);
    }

    public static void setGeoPointValue(ValueMessage valueMessage, LatLngMessage value) {
        set(valueMessage, 9, value);
    }

    // Answers the protobuf runtime's requests, selected by the method ordinal.
    @Override // com.google.protobuf.d0_2
    public final Object h(int method) {
        switch (Ordinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info string is empty, and the two object entries name the fields value_ and
                // valueKind_.
                return new o1_2(DEFAULT_INSTANCE, "", new Object[]{"value_", "valueKind_"});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Locking the class makes concurrent first calls share one c0_2; later calls
                // return the stored parser.
                synchronized (ValueMessage.class) {
                    if (PARSER == null) {
                        PARSER = new c0_2(DEFAULT_INSTANCE);
                    }
                    return PARSER;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}

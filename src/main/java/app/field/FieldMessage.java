/*
 * Holds one Field value with a presence bit, and hands out a shared default instance, builders and
 * a lazily created parser. The static block creates DEFAULT_INSTANCE and passes it with the class
 * to d0_2.r, so it must finish before newBuilder or h can use that instance. setField writes the
 * value and its bit directly on a given message.
 */
package app.field;

import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.k1_2;
import com.google.protobuf.o1_2;
import util.Ordinals;

public final class FieldMessage extends d0_2 {
    private static final FieldMessage DEFAULT_INSTANCE;
    public static final int FIELD_FIELD_NUMBER = 1;
    private static volatile k1_2 PARSER;
    /**
     * Bit 1 records that field_ was set; case 2 of h lists bitField0_ before field_.
     */
    private int bitField0_;
    private Field field_;

    public static void setField(FieldMessage fieldMessage, Field field) {
        // Calling getClass makes a null field throw NullPointerException before anything is
        // stored.
        field.getClass();
        fieldMessage.field_ = field;
        fieldMessage.bitField0_ |= 1;
    }

    static {
        FieldMessage fieldMessage = new FieldMessage();
        DEFAULT_INSTANCE = fieldMessage;
        d0_2.r(FieldMessage.class, fieldMessage);
    }

    public static FieldMessageBuilder newBuilder() {
        return (FieldMessageBuilder) DEFAULT_INSTANCE.g();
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
                return new o1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "field_"});
            case 3:
                return new FieldMessage();
            case 4:
                return new FieldMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read without the lock first, then read again inside it,
                // so two threads cannot both create a parser.
                k1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (FieldMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new c0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Holds a list of Field values and answers requests through h with a shared default instance, a
 * builder or a lazily created parser. Every new instance starts with the list held in n1_2.v. The
 * static block creates DEFAULT_INSTANCE first, since h returns it and builds the builder and
 * parser from it.
 */
package app.field;

import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k1_2;
import com.google.protobuf.n1_2;
import com.google.protobuf.o1_2;
import util.Ordinals;

public final class FieldsMessage extends d0_2 {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static final FieldsMessage DEFAULT_INSTANCE;
    private static volatile k1_2 PARSER;
    private k0_2 fields_;

    static {
        FieldsMessage fieldsMessage = new FieldsMessage();
        DEFAULT_INSTANCE = fieldsMessage;
        d0_2.r(FieldsMessage.class, fieldsMessage);
    }

    public FieldsMessage() {
        this.fields_ = n1_2.v;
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
                // The array names the fields_ list and gives Field.class as its element type.
                return new o1_2(DEFAULT_INSTANCE, "", new Object[]{"fields_", Field.class});
            case 3:
                return new FieldsMessage();
            case 4:
                return new FieldsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as FieldMessage: PARSER is read without the lock,
                // then again inside it.
                k1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (FieldsMessage.class) {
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

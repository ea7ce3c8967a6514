/*
 * Defines a protobuf message class with no fields and registers its shared default instance with
 * the runtime when the class loads.
 */
package app.field;

import com.google.protobuf.d0_2;
import util.Ordinals;

// The field reference message that FieldMessage and FieldsMessage hold.
public final class Field extends d0_2 {
    private static final Field DEFAULT_INSTANCE;

    static {
        Field field = new Field();
        DEFAULT_INSTANCE = field;
        d0_2.r(Field.class, field);
    }

    // Answers the protobuf runtime's requests, selected by the method ordinal.
    @Override // com.google.protobuf.d0_2
    public final Object h(int method) {
        // Ordinal 0 gives 1, ordinal 1 gives null, 3 a new instance and 5 the default; there is no
        // case 2, 4 or 6, so those requests throw.
        switch (Ordinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new Field();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

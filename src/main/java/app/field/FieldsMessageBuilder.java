/*
 * Builder type whose only code passes a default message instance upward.
 */
package app.field;

import com.google.protobuf.b0_2;
import com.google.protobuf.d0_2;

public final class FieldsMessageBuilder extends b0_2 {
    public FieldsMessageBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }
}

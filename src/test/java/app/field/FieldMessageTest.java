/*
 * Checks FieldMessage and FieldsMessage through their builder and their h method. A Field set on
 * the builder's t must end up in the built message's private field_. For both message types, h(7)
 * must return the same object on every call, and the objects from h(7) and h(3) must carry the
 * h(6) instance as defaultInstance. The test also fixes the key type, value type and defaults of
 * MapEntryDefaults.mapEntryDefault.
 */
package app.field;

import static org.junit.Assert.*;

import com.google.protobuf.*;
import org.junit.Test;

public class FieldMessageTest {
    @Test
    public void messages() throws Exception {
        FieldMessageBuilder b = FieldMessage.newBuilder();
        Field f = new Field();
        FieldMessage.setField((FieldMessage) b.t, f);
        FieldMessage m = (FieldMessage) b.b();
        // No getter for field_ appears here, so reflection reads it directly. Renaming the field
        // breaks this test.
        java.lang.reflect.Field held = FieldMessage.class.getDeclaredField("field_");
        held.setAccessible(true);
        assertSame(f, held.get(m));
        assertNull(held.get(m.h(6)));
        assertThrows(NullPointerException.class, () -> FieldMessage.setField(m, null));
        for (d0_2 msg : new d0_2[]{m, new FieldsMessage()}) {
            assertSame(msg.h(7), msg.h(7));
            assertSame(msg.h(6), ((c0_2) msg.h(7)).defaultInstance);
            assertSame(msg.h(6), ((o1_2) msg.h(3)).defaultInstance);
        }
        assertArrayEquals(new Object[]{"fields_", Field.class}, ((o1_2) new FieldsMessage().h(3)).objects);
        assertTrue(new FieldsMessage().h(5) instanceof FieldsMessageBuilder);
        z0_2 e = MapEntryDefaults.mapEntryDefault;
        assertArrayEquals(new Object[]{t2_2.STRING, t2_2.MESSAGE, "", ValueMessage.getDefaultInstance()},
                new Object[]{e.keyType, e.valueType, e.defaultKey, e.defaultValue});
    }
}

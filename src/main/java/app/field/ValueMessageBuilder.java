/*
 * Each public setter forwards a kind number and a value to set, which writes it into the builder's
 * message t through ValueMessage.set. setMapFields and setMapValue both use kind 11: the first
 * takes b() from a MapMessageBuilder, the second takes a MapMessage as is.
 */
package app.field;

import com.google.protobuf.b0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.z1_2;
import proto.ArrayMessageBuilder;
import proto.MapMessage;
import proto.MapMessageBuilder;

public final class ValueMessageBuilder extends b0_2 {
    public ValueMessageBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }

    public void setTimestampValue(z1_2 timestamp) {
        set(5, timestamp.b());
    }

    public void setMapFields(MapMessageBuilder fields) {
        set(11, fields.b());
    }

    public void setMapValue(MapMessage map) {
        set(11, map);
    }

    public void setArrayValue(ArrayMessageBuilder values) {
        set(10, values.b());
    }

    public void setIntegerValue(long value) {
        set(3, value);
    }

    public void setDoubleValue(double value) {
        set(4, value);
    }

    public void setStringValue(String value) {
        set(6, value);
    }

    private void set(int kind, Object value) {
        // On every setter path d() runs before t is cast and written.
        d();
        ValueMessage.set((ValueMessage) t, kind, value);
    }
}

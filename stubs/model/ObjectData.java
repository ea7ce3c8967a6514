// Stands in for Firestore's ObjectValue: a document's fields as one map value.
package model;

import app.field.ValueMessage;
import app.field.ValueMessageBuilder;
import java.util.List;
import java.util.Map;
import proto.MapMessage;
import proto.MapMessageBuilder;

public final class ObjectData {
    public ValueMessage value;

    public ObjectData() {
        ValueMessageBuilder builder = ValueMessage.newBuilder();
        builder.setMapValue(MapMessage.getDefaultInstance());
        value = (ValueMessage) builder.b();
    }

    public ObjectData(ValueMessage value) {
        this.value = value;
    }

    /**
     * Rebuilds every map along the path at once, while Firestore's ObjectValue records the change
     * in an overlay and builds the map lazily.
     */
    public void set(ValueMessage fieldValue, ModelPath path) {
        value = with(value, path.segments, 0, fieldValue);
    }

    // A copy of map with the field at segments[index..] set, making the maps in between.
    private static ValueMessage with(ValueMessage map, List<String> segments, int index, ValueMessage fieldValue) {
        MapMessageBuilder fields = MapMessage.newBuilder();
        ValueMessage child = null;
        String segment = segments.get(index);
        if (map != null && map.getValueKind() == 11) {
            for (Map.Entry<String, ValueMessage> entry : ((MapMessage) map.getValue()).fields.entrySet()) {
                fields.putFields(entry.getKey(), entry.getValue());
            }
            child = ((MapMessage) map.getValue()).fields.get(segment);
        }
        fields.putFields(segment, index == segments.size() - 1 ? fieldValue : with(child, segments, index + 1, fieldValue));
        ValueMessageBuilder builder = ValueMessage.newBuilder();
        builder.setMapFields(fields);
        return (ValueMessage) builder.b();
    }
}

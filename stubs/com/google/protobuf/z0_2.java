// Stands in for protobuf-lite's MapEntryLite: the key and value types and defaults of a map field's entries.
package com.google.protobuf;

public final class z0_2 {
    public final t2_2 keyType;
    public final Object defaultKey = "";
    public final t2_2 valueType;
    public final Object defaultValue;

    public z0_2(t2_2 keyType, t2_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}

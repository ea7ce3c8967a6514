// Stands in for Firestore's Values: the well-known values.
package model;

import app.field.ValueMessage;
import app.field.ValueMessageBuilder;

public final class ValueTypes {
    public static final ValueMessage vectorTypeName;

    static {
        ValueMessageBuilder builder = ValueMessage.newBuilder();
        builder.setStringValue("__vector__");
        vectorTypeName = (ValueMessage) builder.b();
    }
}

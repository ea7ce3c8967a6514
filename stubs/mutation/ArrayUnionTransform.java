// Stands in for Firestore's ArrayTransformOperation.Union: the elements to union in an array field.
package mutation;

import app.field.ValueMessage;
import java.util.List;

public final class ArrayUnionTransform {
    public final List<ValueMessage> elements;

    public ArrayUnionTransform(List<ValueMessage> elements) {
        this.elements = elements;
    }
}

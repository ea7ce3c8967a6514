// Stands in for Firestore's ArrayTransformOperation.Remove: the elements to remove in an array field.
package mutation;

import app.field.ValueMessage;
import java.util.List;

public final class ArrayRemoveTransform {
    public final List<ValueMessage> elements;

    public ArrayRemoveTransform(List<ValueMessage> elements) {
        this.elements = elements;
    }
}

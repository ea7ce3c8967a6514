// Stands in for Firestore's FieldValue.arrayRemove(elements) sentinel.
package firestore;

import java.util.List;

public final class ArrayRemoveSentinel extends FieldSentinel {
    public final List elements;

    public ArrayRemoveSentinel(List elements) {
        this.elements = elements;
    }

    @Override
    public String methodName() {
        return "FieldValue.arrayRemove";
    }
}

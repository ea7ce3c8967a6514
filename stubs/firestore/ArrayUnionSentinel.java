// Stands in for Firestore's FieldValue.arrayUnion(elements) sentinel.
package firestore;

import java.util.List;

public final class ArrayUnionSentinel extends FieldSentinel {
    public final List elements;

    public ArrayUnionSentinel(List elements) {
        this.elements = elements;
    }

    @Override
    public String methodName() {
        return "FieldValue.arrayUnion";
    }
}

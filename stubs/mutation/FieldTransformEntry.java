// Stands in for Firestore's FieldTransform: a transform operation on one field.
package mutation;

import model.ModelPath;

public final class FieldTransformEntry {
    public final ModelPath fieldPath;
    public final Object operation;

    public FieldTransformEntry(ModelPath fieldPath, Object operation) {
        this.fieldPath = fieldPath;
        this.operation = operation;
    }
}

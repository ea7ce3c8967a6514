// Stands in for Firestore's NumericIncrementTransformOperation.
package mutation;

import app.field.ValueMessage;

/**
 * Keeps only the operand, without Firestore's apply methods.
 */
public final class IncrementTransform {
    public final ValueMessage operand;

    public IncrementTransform(ValueMessage operand) {
        this.operand = operand;
    }
}

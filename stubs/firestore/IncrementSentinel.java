// Stands in for Firestore's FieldValue.increment(operand) sentinel.
package firestore;

public final class IncrementSentinel extends FieldSentinel {
    public final Number operand;

    public IncrementSentinel(Number operand) {
        this.operand = operand;
    }

    @Override
    public String methodName() {
        return "FieldValue.increment";
    }
}

// Stands in for Firestore's FieldValue: a sentinel written in place of a field's value.
package firestore;

public abstract class FieldSentinel {
    public abstract String methodName();
}

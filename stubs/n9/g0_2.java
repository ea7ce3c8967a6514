// Stands in for Firestore's FirebaseFirestoreException: a message and its code.
package n9;

public final class g0_2 extends Exception {
    public final f0_2 code;

    public g0_2(String message, f0_2 code) {
        super(message);
        this.code = code;
    }
}

// Stands in for Firestore's FirebaseFirestoreException.Code.
package n9;

/**
 * Only three codes are defined here, while Firestore's Code enum has seventeen, so these ordinals
 * differ from Firestore's.
 */
public enum f0_2 {
    CANCELLED,
    FAILED_PRECONDITION,
    UNAVAILABLE
}

// Stands in for Firestore's DocumentReference: a document path in a database.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

public final class DocumentRef {
    public final FirebaseFirestore firestore;
    private final String path;

    public DocumentRef(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

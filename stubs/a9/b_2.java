// Stands in for Firestore's FirestoreClientProvider: f makes the client on first use, u holds it.
package a9;

import com.google.firebase.firestore.FirebaseFirestore;
import s9.m0_2;

public final class b_2 {
    private final FirebaseFirestore firestore;
    public Object u;

    public b_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public synchronized void f() {
        if (u == null) {
            u = new q9.p_2(m0_2.open(firestore.c, firestore.d_2));
        }
    }
}

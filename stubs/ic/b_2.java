// Stands in for cloud_firestore's FlutterFirebaseFirestoreExtension: the database a cached instance was made for.
package ic;

public final class b_2 {
    public final String databaseURL;

    public b_2(String databaseURL) {
        this.databaseURL = databaseURL;
    }
}

// Stands in for cloud_firestore's pigeon FirestorePigeonFirebaseApp: the app name and the database.
package ic;

public final class p_2 {
    public final String appName;
    public final String databaseURL;

    public p_2(String appName, String databaseURL) {
        this.appName = appName;
        this.databaseURL = databaseURL;
    }
}

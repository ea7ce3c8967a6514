// Stands in for Firestore's GeoPoint.
package firestore;

public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    /**
     * No range check here, unlike GeoPoint, which rejects a latitude outside -90..90 or a
     * longitude outside -180..180.
     */
    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

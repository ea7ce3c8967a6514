// Stands in for the LatLng message: a latitude and a longitude.
package geo;

import com.google.protobuf.b0_2;
import com.google.protobuf.d0_2;
import util.Ordinals;

public final class LatLngMessage extends d0_2 {
    private static final LatLngMessage DEFAULT_INSTANCE = new LatLngMessage();
    public double latitude;
    public double longitude;

    public static b0_2 newBuilder() {
        return DEFAULT_INSTANCE.g();
    }

    public static void setLatitude(LatLngMessage latLng, double latitude) {
        latLng.latitude = latitude;
    }

    public static void setLongitude(LatLngMessage latLng, double longitude) {
        latLng.longitude = longitude;
    }

    @Override
    public Object h(int method) {
        switch (Ordinals.ordinal(method)) {
            case 3:
                return new LatLngMessage();
            case 4:
                return new b0_2(DEFAULT_INSTANCE);
            // Other requests throw here; a generated message answers every method kind, such as
            // its default instance and parser.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

// Stands in for the holder of a static field whose read R8 left behind after inlining Firestore's helpers.
package mapper;

import support.Registry;

public final class MapperUtil {
    public static Registry registry;
}

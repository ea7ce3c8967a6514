// Stands in for FlutterFire's FlutterFirebaseCorePlugin: u is its map of custom auth domains.
package fc;

import java.util.HashMap;

public final class d {
    public static final HashMap u = new HashMap();
}

// Stands in for Kotlin's EmptyMap under its minified name; hands on to emptyMap().
package dd;

import java.util.Map;

public final class r_2 {
    public static final Map s = kotlin.collections.MapsKt.emptyMap();
}

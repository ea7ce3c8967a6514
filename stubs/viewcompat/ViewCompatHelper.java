// Stands in for AndroidX ViewCompat's static map of views, left read but unused by an inlined call.
package viewcompat;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap viewMap;
}

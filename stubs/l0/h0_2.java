// Stands in for androidx ViewCompat: a = its view-keyed map, k = setAccessibilityDelegate.
package l0;

import android.view.View;

import java.util.WeakHashMap;

public final class h0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void k(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}

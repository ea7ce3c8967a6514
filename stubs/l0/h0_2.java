// Stands in for androidx ViewCompat: k = setAccessibilityDelegate.
package l0;

import android.view.View;

public final class h0_2 {
    public static void k(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}

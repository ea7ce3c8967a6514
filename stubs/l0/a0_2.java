// Stands in for androidx ViewCompat.Api21Impl: l = setOnApplyWindowInsetsListener.
package l0;

import android.view.View;

public final class a0_2 {
    public static void l(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}

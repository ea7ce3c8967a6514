// Stands in for androidx.activity's OnBackPressedDispatcher: holds the platform back dispatcher it is given.
package c;

import android.window.OnBackInvokedDispatcher;

public final class x_2 {
    public OnBackInvokedDispatcher invoker;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
    }
}

// Stands in for AppCompat's AppCompatDelegateImpl: its window, and closing the action menu once, telling the window callback unless destroyed.
package delegate;

import android.view.Window;

import menu.MenuModel;

public class WindowDelegate {
    public final Window window;
    public boolean destroyed;
    private boolean closing;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuModel menu) {
        if (closing) {
            return;
        }
        closing = true;
        menu.close();
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(108, menu);
        }
        closing = false;
    }
}

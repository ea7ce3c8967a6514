// Stands in for a merged R8 class; id 12: BottomSheetDialog's window-insets listener, which swaps its EdgeToEdgeCallback; u: the GlobalLibraryVersionRegistrar instance.
package fa;

import android.view.View;
import android.view.WindowInsets;

import app.bottomsheet.BottomSheetDialog;
import app.bottomsheet.EdgeToEdgeCallback;

public final class c_2 implements View.OnApplyWindowInsetsListener {
    private final Object target;
    private final int id;
    public static volatile c_2 u;

    public c_2(int id) {
        this(null, id);
    }

    public c_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Any id but 12 hands the insets back with nothing else done.
        if (id == 12) {
            BottomSheetDialog dialog = (BottomSheetDialog) target;
            dialog.behavior.T.remove(dialog.edgeToEdgeCallback);
            dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
            dialog.behavior.T.add(dialog.edgeToEdgeCallback);
        }
        return insets;
    }
}

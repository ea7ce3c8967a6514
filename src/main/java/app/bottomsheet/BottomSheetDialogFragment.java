/*
 * Dialog fragment whose T builds a BottomSheetDialog: it picks the theme, seeds the dialog's flags
 * and callback, and reads the edge-to-edge attribute from the dialog's own theme.
 */
package app.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Window;

import h.v_2;

public class BottomSheetDialogFragment extends v_2 {
    @Override
    public final Dialog T() {
        int themeResId;
        BottomSheetDialog bottomSheetDialog;
        Context context = m();
        int requestedTheme = this.r0;
        // Theme order: a nonzero r0 wins, then the bottomSheetDialogTheme attribute if the
        // context's theme resolves it, then the built-in light bottom sheet dialog style.
        if (requestedTheme != 0) {
            themeResId = requestedTheme;
        } else {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(com.tapuniverse.passportphoto.R.attr.bottomSheetDialogTheme, typedValue, true)) {
                themeResId = typedValue.resourceId;
            } else {
                themeResId = com.tapuniverse.passportphoto.R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        bottomSheetDialog = new BottomSheetDialog(context, themeResId);
        bottomSheetDialog.cancelable = true;
        bottomSheetDialog.canceledOnTouchOutside = true;
        // The callback has to be set before ensureContainer runs, since that is where it is added
        // to the behavior's list.
        bottomSheetDialog.bottomSheetCallback = new BottomSheetCallbackImpl(bottomSheetDialog);
        bottomSheetDialog.e().c(Window.FEATURE_NO_TITLE);
        // Reads from the dialog's context so the resolved theme is used; a missing attribute gives
        // false, and recycle releases the TypedArray.
        TypedArray attributes = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{com.tapuniverse.passportphoto.R.attr.enableEdgeToEdge});
        bottomSheetDialog.edgeToEdgeEnabled = attributes.getBoolean(0, false);
        attributes.recycle();
        return bottomSheetDialog;
    }

    public final void finishDismiss() {
        Dialog dialog = this.x0;
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Building the container guarantees behavior is non-null before G is read.
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureContainer();
            }
            boolean hideable = bottomSheetDialog.behavior.G;
        }
        S(false, false);
    }
}

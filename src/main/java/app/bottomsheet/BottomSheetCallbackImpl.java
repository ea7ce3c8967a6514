/*
 * Cancels the dialog it is given when its bottom sheet reports the hidden state; every other state
 * is ignored.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Cancels the dialog once its sheet is hidden. */
public final class BottomSheetCallbackImpl extends BottomSheetBehavior.BottomSheetCallback {
    private final BottomSheetDialog dialog;

    public BottomSheetCallbackImpl(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // State 5 is BottomSheetBehavior's hidden state.
        if (newState == 5) {
            dialog.cancel();
        }
    }
}

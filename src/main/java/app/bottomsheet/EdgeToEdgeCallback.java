/*
 * Turns the sheet's overlap with the top system inset into top padding, worked out again on every
 * state change.
 */
package app.bottomsheet;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps sheet content out from under the status bar when drawing edge to edge: once the sheet top
 * rises above the top inset, the overlap becomes top padding.
 */
public final class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final int insetTop;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsets insets) {
        // The inset is read only once, here, so different insets need a new callback.
        insetTop = insets.getSystemWindowInsetTop();
        // Before layout getTop is not yet a real position, so the first padding waits for the next
        // state change.
        if (bottomSheet.isLaidOut()) {
            pad(bottomSheet);
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        pad(bottomSheet);
    }

    private void pad(View bottomSheet) {
        // With insetTop 50 and a sheet top of 20 the padding is 30; a top at or below 50 gives 0.
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), Math.max(0, insetTop - bottomSheet.getTop()),
                bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}

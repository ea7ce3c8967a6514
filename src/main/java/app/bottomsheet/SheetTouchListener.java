/*
 * Swallows every touch on the view it is set on; the variant argument is not kept.
 */
package app.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

/** Consumes touches on the sheet so they never reach touch_outside. Variant 0 is the only one. */
public final class SheetTouchListener implements View.OnTouchListener {
    public SheetTouchListener(int variant) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

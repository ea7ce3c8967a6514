// Stands in for a merged R8 click listener; id 3: BottomSheetDialog's touch-outside handler.
package com.google.android.material.datepicker;

import android.content.res.TypedArray;
import android.view.View;

import app.bottomsheet.BottomSheetDialog;

public final class l_2 implements View.OnClickListener {
    private final Object target;
    private final int id;

    public l_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 3) {
            BottomSheetDialog dialog = (BottomSheetDialog) target;
            if (dialog.cancelable && dialog.isShowing() && closesOnTouchOutside(dialog)) {
                dialog.cancel();
            }
        }
    }

    private static boolean closesOnTouchOutside(BottomSheetDialog dialog) {
        if (!dialog.canceledOnTouchOutsideSet) {
            TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            dialog.canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            dialog.canceledOnTouchOutsideSet = true;
        }
        return dialog.canceledOnTouchOutside;
    }
}

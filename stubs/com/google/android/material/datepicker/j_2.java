// Stands in for a merged R8 accessibility delegate; id 1: BottomSheetDialog's sheet, dismissable while cancelable.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.bottomsheet.BottomSheetDialog;

public final class j_2 extends View.AccessibilityDelegate {
    private final Object target;
    private final int id;

    public j_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // A dialog that is not cancelable leaves the node's dismissable flag unchanged in this
        // stub, whereas Material's BottomSheetDialog explicitly sets it to false.
        if (id == 1 && ((BottomSheetDialog) target).cancelable) {
            info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
            info.setDismissable(true);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (id == 1 && action == AccessibilityNodeInfo.ACTION_DISMISS && ((BottomSheetDialog) target).cancelable) {
            ((BottomSheetDialog) target).cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}

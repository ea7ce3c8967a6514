// Stands in for Material's BottomSheetBehavior: v = from(view), T = callbacks, G = hideable, J = state, B = setState.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    private static final WeakHashMap<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    public final ArrayList T = new ArrayList();
    public boolean G;
    public int J = 4;
    private final WeakReference<View> view;

    private BottomSheetBehavior(View view) {
        this.view = new WeakReference<>(view);
    }

    public static BottomSheetBehavior v(View view) {
        // Any view gets a behavior here, kept per view; Material throws unless the view's
        // CoordinatorLayout params hold a BottomSheetBehavior.
        return BEHAVIORS.computeIfAbsent(view, BottomSheetBehavior::new);
    }

    public void z(boolean hideable) {
        G = hideable;
        if (!hideable && J == 5) {
            B(4);
        }
    }

    public void B(int state) {
        if (state == J || (state == 5 && !G)) {
            return;
        }
        J = state;
        for (int i = 0; i < T.size(); i++) {
            ((BottomSheetCallback) T.get(i)).onStateChanged(view.get(), state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}

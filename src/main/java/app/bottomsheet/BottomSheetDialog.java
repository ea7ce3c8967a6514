/*
 * Dialog that lazily inflates a coordinator-based container from a layout resource and puts any
 * content set on it inside that container's sheet view, with a BottomSheetBehavior obtained from
 * the sheet. ensureContainer builds the container, coordinator, sheet and behavior; cancel,
 * wrapInContainer and the setContentView overloads all go through it, so behavior exists after any
 * of them. The cancelable flag lives in a field and is passed to the behavior's z both when the
 * container is built and when it later changes. onCreate and onAttachedToWindow set up the window
 * and decide whether the container fits the system windows or draws under them.
 */
package app.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tapuniverse.passportphoto.R;

import h.u_2;

import java.util.ArrayList;

import l0.a0_2;
import l0.h0_2;

public final class BottomSheetDialog extends u_2 {
    public static final int NO_THEME;
    public BottomSheetBehavior behavior;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;
    public FrameLayout container;
    public CoordinatorLayout coordinator;
    public boolean edgeToEdgeEnabled;
    public FrameLayout bottomSheet;
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public BottomSheetCallbackImpl bottomSheetCallback;

    static {
        NO_THEME = 0;
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void cancel() {
        // Building the container first means behavior is non-null from here on, even if no content
        // was ever set.
        if (behavior == null) {
            ensureContainer();
        }
        super.cancel();
    }

    public final void ensureContainer() {
        // The body runs only once per dialog; later calls see a non-null container and return at
        // once.
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            coordinator = container.findViewById(R.id.coordinator);
            bottomSheet = container.findViewById(R.id.design_bottom_sheet);
            behavior = BottomSheetBehavior.v(bottomSheet);
            // Register the sheet callback once
            ArrayList callbacks = behavior.T;
            if (!callbacks.contains(bottomSheetCallback)) {
                callbacks.add(bottomSheetCallback);
            }
            // Applies the cancelable value recorded so far, because setCancelable only forwards to
            // the behavior once it exists.
            behavior.z(cancelable);
        }
    }

    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams layoutParams) {
        ensureContainer();
        CoordinatorLayout coordinatorLayout = container.findViewById(R.id.coordinator);
        // A resource id is inflated only when no view was passed; the coordinator supplies layout
        // params, but the view is not attached to it and is added to the sheet below.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
        }
        if (edgeToEdgeEnabled) {
            a0_2.l(bottomSheet, new fa.c_2(this, 12));
        }
        // Clearing the sheet first makes each setContentView call replace the earlier content
        // instead of stacking views.
        bottomSheet.removeAllViews();
        if (layoutParams == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, layoutParams);
        }
        coordinatorLayout.findViewById(R.id.touch_outside)
                .setOnClickListener(new com.google.android.material.datepicker.l_2(this, 3));
        h0_2.k(bottomSheet, new com.google.android.material.datepicker.j_2(this, 1));
        bottomSheet.setOnTouchListener(new SheetTouchListener(0));
        // The whole container is returned, not the content view, so setContentView installs it as
        // the dialog's root.
        return container;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            boolean drawEdgeToEdge = false;
            // Drawing edge to edge needs both the theme flag and a navigation bar colour that is
            // not fully opaque: alpha 128 qualifies, alpha 255 does not.
            if (edgeToEdgeEnabled && Color.alpha(window.getNavigationBarColor()) < 255) {
                drawEdgeToEdge = true;
            }
            // The null checks cover attaching before any content was set, when these views do not
            // exist yet.
            if (container != null) {
                container.setFitsSystemWindows(!drawEdgeToEdge);
            }
            if (coordinator != null) {
                coordinator.setFitsSystemWindows(!drawEdgeToEdge);
            }
            if (drawEdgeToEdge) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A transparent status bar plus FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
            // paint behind the bars, and the MATCH_PARENT layout makes the window span the whole
            // screen.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (behavior != null && behavior.J == 5) {
            behavior.B(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change is recorded and forwarded; before the container exists the value
        // waits in the field until ensureContainer applies it.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.z(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling cancel on touch outside also makes the dialog cancelable, while turning it off
        // leaves cancelable as it was.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        // Records that the value was set explicitly, apart from what the value is.
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // Each overload passes whichever of resource id, view and params it has to
        // wrapInContainer, with 0 or null for the rest.
        super.setContentView(wrapInContainer(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(wrapInContainer(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInContainer(view, 0, layoutParams));
    }
}

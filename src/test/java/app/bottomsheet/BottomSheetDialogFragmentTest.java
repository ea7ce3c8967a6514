/*
 * Robolectric tests for BottomSheetDialogFragment and its dialog. Each test shows a fragment whose
 * view is a TextView, then checks the theme choice, where content goes, cancelling from outside
 * taps and from hiding, edge-to-edge padding and dismissal.
 */
package app.bottomsheet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tapuniverse.passportphoto.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetDialogFragmentTest {
    public static class F extends BottomSheetDialogFragment {
        @Override
        public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
            TextView t = new TextView(getContext());
            t.setText("hi");
            return t;
        }
    }

    private Activity a;
    private F f;
    private BottomSheetDialog d;

    /**
     * A new activity is made on every call, so calling show twice in one test leaves a and d
     * pointing at the second dialog.
     */
    private void show(int theme) {
        a = Robolectric.buildActivity(Activity.class).setup().get();
        f = new F();
        f.setStyle(DialogFragment.STYLE_NORMAL, theme);
        f.show(a.getFragmentManager(), "t");
        a.getFragmentManager().executePendingTransactions();
        // Idling the main looper lets the show run, so getDialog returns a created dialog.
        shadowOf(Looper.getMainLooper()).idle();
        d = (BottomSheetDialog) f.getDialog();
    }

    private int themeOf(BottomSheetDialog dialog) {
        return ((ContextThemeWrapper) dialog.getContext()).getThemeResId();
    }

    /**
     * Idling first lets posted dismiss work run before the fragment transaction is flushed and
     * checked.
     */
    private void closed() {
        shadowOf(Looper.getMainLooper()).idle();
        a.getFragmentManager().executePendingTransactions();
        assertFalse(d.isShowing());
        assertNull(a.getFragmentManager().findFragmentByTag("t"));
    }

    @Test
    public void createsDialogWithContentInSheet() {
        show(android.R.style.Theme_Material_Dialog);
        assertEquals(android.R.style.Theme_Material_Dialog, themeOf(d));
        // Theme 0 falls back to Theme_Design_Light_BottomSheetDialog, while an explicit theme is
        // kept as given.
        show(0);
        assertSame(d, f.x0);
        assertTrue(d.isShowing() && d.cancelable);
        assertEquals(R.style.Theme_Design_Light_BottomSheetDialog, themeOf(d));
        assertFalse(d.edgeToEdgeEnabled);
        FrameLayout sheet = d.findViewById(R.id.design_bottom_sheet);
        assertEquals(1, sheet.getChildCount());
        assertEquals("hi", ((TextView) sheet.getChildAt(0)).getText().toString());
        // Each form of setContentView replaces the sheet's single child rather than adding one.
        d.setContentView(new Button(a));
        assertTrue(sheet.getChildAt(0) instanceof Button);
        d.setContentView(new Button(a), new ViewGroup.LayoutParams(7, 9));
        assertEquals(7, sheet.getChildAt(0).getLayoutParams().width);
        d.setContentView(android.R.layout.simple_list_item_1);
        assertEquals(android.R.id.text1, sheet.getChildAt(0).getId());
        assertEquals(1, sheet.getChildCount());
    }

    @Test
    public void touchOutsideCancelsOnlyWhenAllowed() {
        show(0);
        View out = d.findViewById(R.id.touch_outside);
        d.setCancelable(false);
        assertFalse(d.behavior.G);
        // While the dialog is not cancelable, this outside click must do nothing. After
        // setCanceledOnTouchOutside(false) the dialog stays up, and only the final click closes
        // it.
        out.performClick();
        d.setCancelable(true);
        assertTrue(d.behavior.G);
        d.setCanceledOnTouchOutside(false);
        out.performClick();
        assertTrue(d.isShowing());
        d.setCanceledOnTouchOutside(true);
        out.performClick();
        closed();
    }

    @Test
    public void hiddenSheetOpensCollapsedAndHidingCancels() {
        show(0);
        // A sheet left in state 5, hidden, must be moved to 4, collapsed, by onStart; calling B(5)
        // afterwards must close the dialog.
        d.behavior.J = 5;
        d.onStart();
        assertEquals(4, d.behavior.J);
        d.behavior.B(5);
        closed();
    }

    @Test
    public void edgeToEdge() {
        show(0);
        d.edgeToEdgeEnabled = true;
        // An opaque navigation bar keeps the container fitting system windows; a translucent one
        // (alpha 0x80) leaves neither view fitting.
        d.getWindow().setNavigationBarColor(0xff000000);
        d.onAttachedToWindow();
        assertTrue(d.container.getFitsSystemWindows());
        d.getWindow().setNavigationBarColor(0x80000000);
        d.onAttachedToWindow();
        assertFalse(d.container.getFitsSystemWindows() || d.coordinator.getFitsSystemWindows());
        d.setContentView(new Button(a));
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build();
        d.bottomSheet.dispatchApplyWindowInsets(in);
        EdgeToEdgeCallback first = d.edgeToEdgeCallback;
        // A second inset dispatch must replace the first EdgeToEdgeCallback, not add another
        // callback.
        d.bottomSheet.dispatchApplyWindowInsets(in);
        assertFalse(d.behavior.T.contains(first));
        assertEquals(2, d.behavior.T.size());
        // Inset 50 minus top 20: the state change to 3 must set the top padding to 30.
        d.bottomSheet.setTop(20);
        d.behavior.B(3);
        assertEquals(30, d.bottomSheet.getPaddingTop());
    }

    @Test
    public void finishDismissCloses() {
        show(0);
        // finishDismiss alone must close the dialog and remove the fragment.
        f.finishDismiss();
        closed();
    }
}

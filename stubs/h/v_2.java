// Stands in for AppCompat's AppCompatDialogFragment: T() makes the dialog, m() = getContext(), r0 = theme, x0 = dialog, S = dismiss.
package h;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public abstract class v_2 extends DialogFragment {
    public int r0;
    public Dialog x0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        r0 = getTheme();
        x0 = T();
        return x0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x0 = null;
    }

    public abstract Dialog T();

    public Context m() {
        return getContext();
    }

    /**
     * fromOnDismissListener is ignored here; DialogFragment uses it to skip calling onDismiss
     * again.
     */
    public void S(boolean allowStateLoss, boolean fromOnDismissListener) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}

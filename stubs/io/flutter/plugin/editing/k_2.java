// Stands in for Flutter's TextInputPlugin: a view, b input method manager, c autofill manager, c() view exited, e input target, f configuration, g autofill configurations, h editable, i restart pending, m client rect, o last framework state, p connection locked.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.InputMethodManager;

import textinput.EditingState;
import textinput.InputConfiguration;

public class k_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public j_2 e;
    public InputConfiguration f;
    public SparseArray g;
    public f_2 h;
    public boolean i;
    public Rect m;
    public EditingState o;
    public boolean p;

    public k_2(View view) {
        a = view;
        b = view.getContext().getSystemService(InputMethodManager.class);
        c = view.getContext().getSystemService(AutofillManager.class);
        h = new f_2(null, view);
    }

    public void c() {
        // No check here that the autofill manager exists, unlike TextInputPlugin.
        if (f != null && f.autofill != null) {
            c.notifyViewExited(a, f.autofill.uniqueId.hashCode());
        }
    }

    // the editable changed: autofill hears its new text
    void d() {
        // TextInputPlugin also reports this change to the framework; here only autofill hears it.
        if (f != null && f.autofill != null) {
            c.notifyValueChanged(a, f.autofill.uniqueId.hashCode(), AutofillValue.forText(h.toString()));
        }
    }
}

// Stands in for Flutter's ListenableEditingState: an Editable whose listeners (a adds, e removes) hear when f replaces its text and composing region.
package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;

import textinput.EditingState;

public class f_2 extends SpannableStringBuilder {
    private final ArrayList<k_2> listeners = new ArrayList<>();

    public f_2(EditingState initial, View view) {
        if (initial != null) {
            set(initial);
        }
    }

    public void a(k_2 listener) {
        listeners.add(listener);
    }

    public void e(k_2 listener) {
        listeners.remove(listener);
    }

    public void f(EditingState state) {
        set(state);
        for (k_2 listener : new ArrayList<>(listeners)) {
            listener.d();
        }
    }

    private void set(EditingState state) {
        // No selection is set here, unlike ListenableEditingState, which also sets or removes the
        // selection.
        replace(0, length(), state.text);
        if (state.composingStart >= 0 && state.composingEnd > state.composingStart) {
            BaseInputConnection.setComposingSpans(this, state.composingStart, state.composingEnd);
        } else {
            BaseInputConnection.removeComposingSpans(this);
        }
    }
}

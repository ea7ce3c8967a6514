// Stands in for Flutter's TextInputChannel.Configuration.Autofill: the field's unique id and its editing state.
package autofill;

import textinput.EditingState;

public class AutofillSpec {
    public final String uniqueId;
    public final EditingState editState;

    public AutofillSpec(String uniqueId, EditingState editState) {
        this.uniqueId = uniqueId;
        this.editState = editState;
    }
}

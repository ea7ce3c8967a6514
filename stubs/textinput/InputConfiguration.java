// Stands in for Flutter's TextInputChannel.Configuration: its autofill and its child fields.
package textinput;

import autofill.AutofillSpec;

public class InputConfiguration {
    public AutofillSpec autofill;
    public InputConfiguration[] fields;
}

// Stands in for Flutter's TextInputChannel.TextEditState: the text and its composing region (-1 for none).
package textinput;

public class EditingState {
    public final String text;
    public final int composingStart;
    public final int composingEnd;

    public EditingState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}

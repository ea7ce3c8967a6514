// Stands in for androidx.core's FontCallback as a text view uses it: a retrieved typeface goes to the view.
package d0;

import android.graphics.Typeface;
import android.widget.TextView;

public final class b_2 {
    private final TextView target;

    public b_2(TextView target) {
        this.target = target;
    }

    public void f(Typeface typeface) {
        target.setTypeface(typeface);
    }
}

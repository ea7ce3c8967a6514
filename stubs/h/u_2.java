// Stands in for AppCompat's AppCompatDialog: e() gives its delegate, whose c(feature) requests a window feature.
package h;

import android.app.Dialog;
import android.content.Context;

public class u_2 extends Dialog {
    private final Delegate delegate = new Delegate();

    public u_2(Context context, int theme) {
        super(context, theme);
    }

    public Delegate e() {
        return delegate;
    }

    public final class Delegate {
        public boolean c(int feature) {
            return requestWindowFeature(feature);
        }
    }
}

// Stands in for an object built from the app Context.
package platform;

import android.content.Context;

public class ContextAdapter {
    public final Context context;

    public ContextAdapter(Context context) {
        this.context = context;
    }
}

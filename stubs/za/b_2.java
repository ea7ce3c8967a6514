// Stands in for the Flutter file-dialog plugin's FileDialog: s is its activity.
package za;

import android.app.Activity;

public class b_2 {
    public Activity s;
}

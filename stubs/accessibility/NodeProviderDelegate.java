// Stands in for AndroidX's AccessibilityNodeProviderCompat and AccessibilityViewCommand: what the framework provider and a dismiss action ask.
package accessibility;

import android.os.Bundle;
import android.view.View;

public interface NodeProviderDelegate {
    boolean handleCommand(int virtualViewId, int action, Bundle arguments);

    NodeInfo getViewById(int virtualViewId);

    NodeInfo getPlatformView(int virtualViewId);

    boolean dismissView(View view);
}

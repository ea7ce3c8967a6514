// Stands in for Crashlytics' AnalyticsEventLogger, its event name folded to _ae.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void logAppEvent(Bundle params);
}

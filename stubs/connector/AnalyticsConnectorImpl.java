// Stands in for Firebase's AnalyticsConnectorImpl: proxy.sdk is the measurement client events go to.
package connector;

import com.google.android.gms.internal.measurement.q1_2;

public class AnalyticsConnectorImpl {
    public final Proxy proxy = new Proxy();

    public AnalyticsConnectorImpl(q1_2 sdk) {
        proxy.sdk = sdk;
    }

    public static class Proxy {
        public q1_2 sdk;
    }
}

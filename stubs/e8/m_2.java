// Stands in for Crashlytics' CrashlyticsController: open session, user metadata (d_2), log and recorded errors.
package e8;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final k8.c_2 d_2;
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> fatal = new ArrayList<>();
    public final List<Throwable> nonFatal = new ArrayList<>();
    public String session;

    public m_2(f8.c_2 workers) {
        d_2 = new k8.c_2(workers);
    }

    public void c(String sessionId, Boolean onDemand) {
        session = sessionId;
    }
}

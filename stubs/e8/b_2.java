// Stands in for Crashlytics' CrashlyticsReportWithSessionId: b is the session id, c the report file.
package e8;

import java.io.File;

public final class b_2 {
    public final String b;
    public final File c;

    public b_2(String sessionId, File reportFile) {
        this.b = sessionId;
        this.c = reportFile;
    }
}

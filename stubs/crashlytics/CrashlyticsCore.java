// Stands in for Crashlytics' CrashlyticsCore: its controller (h), its workers and when it started.
package crashlytics;

import e8.m_2;
import f8.c_2;

public final class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final c_2 worker = new c_2();
    public final m_2 h = new m_2(worker);
}

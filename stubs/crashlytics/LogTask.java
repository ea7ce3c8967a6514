// Stands in for Crashlytics' log lambda: the message goes to the controller's log with its time.
package crashlytics;

public final class LogTask implements Runnable {
    private final CrashlyticsCore core;
    private final long time;
    private final String message;

    public LogTask(CrashlyticsCore core, long time, String message, int selector) {
        this.core = core;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        core.h.logs.add(time + " " + message);
    }
}

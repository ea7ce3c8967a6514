// Stands in for Crashlytics' error-recording lambdas: selector 0 records a fatal error, 1 a non-fatal.
package crashlytics;

public final class ExceptionTask implements Runnable {
    private final CrashlyticsCore core;
    private final Throwable error;
    private final int selector;

    public ExceptionTask(CrashlyticsCore core, Throwable error, int selector) {
        this.core = core;
        this.error = error;
        this.selector = selector;
    }

    @Override
    public void run() {
        (selector == 0 ? core.h.fatal : core.h.nonFatal).add(error);
    }
}

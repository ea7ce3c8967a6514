// Stands in for Crashlytics' CurrentTimeProvider.
package clock;

public interface Clock {
    long currentTimeMillis();
}

// Stands in for Firebase's Timestamp: seconds since the epoch and nanos in [0, 1e9).
package time;

import java.util.Date;

public final class TimePoint {
    public final long seconds;
    public final int nanos;

    /**
     * Unchecked; Firebase's Timestamp throws on out-of-range values.
     */
    public TimePoint(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public TimePoint(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }
}

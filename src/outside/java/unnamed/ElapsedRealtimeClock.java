/*
 * Timestamp source that returns SystemClock.elapsedRealtimeNanos, a monotonic nanosecond count
 * since boot that includes deep sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends SqlRowWriter {
    @Override
    public final long getTimestamp() {
        long elapsedRealtimeNanos;
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        return elapsedRealtimeNanos;
    }

    public ElapsedRealtimeClock() {
        super(0);
    }
}

package unnamed;

import android.os.SystemClock;

public final class ClockHolder
{
    /**
     * Chosen once when the class loads. Any Throwable from the nanosecond probe, errors included,
     * selects the millisecond clock.
     */
    public static final SqlRowWriter clock;
    
    static {
        SqlRowWriter sqlRowWriter = null;
        // Fall back to the millisecond clock where the nanosecond one is unavailable
        try {
            SystemClock.elapsedRealtimeNanos();
            sqlRowWriter = new ElapsedRealtimeClock();
        }
        catch (final Throwable t) {
            SystemClock.elapsedRealtime();
            sqlRowWriter = new ElapsedMillisClock();
        }
        clock = sqlRowWriter;
    }
}

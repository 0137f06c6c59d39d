/*
 * Static constants: zero, ten minutes as 600000 milliseconds, and the elapsed-realtime reading
 * taken at class initialization.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimeConstants2 {
    public static final int DEFAULT_INT = 0;
    public static final long TEN_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(10);
    public static final long START_ELAPSED_MILLIS = SystemClock.elapsedRealtime();
}

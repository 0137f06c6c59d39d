/*
 * Timestamps rows with time since boot, scaling SystemClock.elapsedRealtime milliseconds by a
 * million into nanoseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeSqlRowWriter extends SqlRowWriter {
    public ElapsedRealtimeSqlRowWriter() {
        super(0);
    }

    @Override
    public final long getTimestamp() {
        return SystemClock.elapsedRealtime() * 1000000;
    }
}

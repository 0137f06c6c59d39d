/*
 * Measures the microseconds between start and close and keeps a running count, minimum and maximum
 * of the recorded values. recordValue resets these statistics when more than a second has passed
 * since the previous value, and again after every 500 values. It also calls TimerStats.report on
 * every 50th value. Call start before close, because close treats a zero start time as a missing
 * call and throws.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {
    public static final HashMap timers = new HashMap<>();
    public int count;
    public long startTime;
    public long lastTime;
    /**
     * Min and max start at opposite int extremes so the first value replaces both.
     */
    public long minValue = 2147483647L;
    public long maxValue = -2147483648L;

    public FrameTimer(String str) {
    }

    public void start() {
        // Dividing nanoseconds by 1000 gives microseconds, the unit of every time held here.
        this.startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override
    public void close() {
        long start = this.startTime;
        if (start != 0) {
            recordSince(start);
        } else {
            throw new IllegalStateException("Did you forget to call start()?");
        }
    }

    public void recordValue(long value) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        long last = this.lastTime;
        // Start over when more than a second passed since the last value.
        if (last != 0 && elapsedRealtimeNanos - last >= 1000000) {
            this.count = 0;
            // Zeroing startTime here means that a close before the next start throws.
            this.startTime = 0;
            this.minValue = 2147483647L;
            this.maxValue = -2147483648L;
        }
        this.lastTime = elapsedRealtimeNanos;
        this.count++;
        this.minValue = Math.min(this.minValue, value);
        this.maxValue = Math.max(this.maxValue, value);
        // Example: the 50th, 100th and later multiples up to the 450th value report; the 500th
        // reports, then the block below resets, so the next value counts as 1.
        if (this.count % 50 == 0) {
            Locale locale = Locale.US;
            TimerStats.report();
        }
        if (this.count % 500 == 0) {
            this.count = 0;
            this.startTime = 0;
            this.minValue = 2147483647L;
            this.maxValue = -2147483648L;
        }
    }

    public void recordSince(long start) {
        recordValue((SystemClock.elapsedRealtimeNanos() / 1000) - start);
    }
}

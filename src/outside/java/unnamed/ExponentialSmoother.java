/*
 * Smooths the rate at which a long value changes per unit of timestamp. setPeriod must run before
 * update or reset because only it sets bounds, to the range 0 through 1/period. reset then seeds
 * the estimate with that top value and marks both previous samples unset with Long.MIN_VALUE + 1.
 */
package unnamed;

import android.util.Range;

/** Helper class to calculate exponential smoothing. */
public final class ExponentialSmoother {
    public Range<Double> bounds;
    public long lastTimestamp;
    public long lastValue;
    public double smoothed;

    public final void update(long timestamp, long value) {
        double rate;
        PreconditionChecks.checkArgument(timestamp != -9223372036854775807L);
        PreconditionChecks.checkArgument(value != -9223372036854775807L);
        long previousTimestamp = this.lastTimestamp;
        if (previousTimestamp != -9223372036854775807L) {
            long previousValue = this.lastValue;
            if (previousValue != -9223372036854775807L && timestamp != previousTimestamp) {
                // Example with period 0.5, so bounds 0 to 2: previous sample (0, 0) and new (10,
                // 5) give rate 0.5, moving an estimate of 2 to about 1.7; a falling value clamps
                // to 0.
                rate = (double) (value - previousValue) / (timestamp - previousTimestamp);
                // New sample weighs 0.2, the previous estimate 0.8.
                this.smoothed = (this.bounds.clamp(Double.valueOf(rate)).doubleValue() * 0.20000000298023224d) + (0.800000011920929d * this.smoothed);
                this.lastTimestamp = timestamp;
                this.lastValue = value;
                return;
            }
        }
        // No previous sample, or an equal timestamp that would divide by zero, falls back to the
        // top of the range as the rate.
        rate = this.bounds.getUpper().doubleValue();
        this.smoothed = (this.bounds.clamp(Double.valueOf(rate)).doubleValue() * 0.20000000298023224d) + (0.800000011920929d * this.smoothed);
        this.lastTimestamp = timestamp;
        this.lastValue = value;
    }

    public final void reset() {
        this.smoothed = this.bounds.getUpper().doubleValue();
        this.lastTimestamp = -9223372036854775807L;
        this.lastValue = -9223372036854775807L;
    }

    public final void setPeriod(float period) {
        PreconditionChecks.checkArgument(period > 0.0f);
        this.bounds = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / period));
        reset();
    }
}

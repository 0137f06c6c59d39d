/*
 * Maps incoming timestamps onto an output timeline: the first value seen after a reset fixes an
 * offset that places it on the initial timestamp, and later values shift by the same amount.
 * toNearestPts and toNextPts first resolve a wrapping value against the last input, then scale it
 * and pass it through unwrapTimestamp.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long initialTimestamp;
    public long timestampOffset;
    public long lastInputTimestamp;
    public final ThreadLocal<Long> pendingTimestamp = new ThreadLocal<>();

    public TimestampAdjuster(long timestamp) {
        resetTimestamp(timestamp);
    }

    public synchronized long getRawTimestamp() {
        long timestamp = this.initialTimestamp;
        // Both Long.MAX_VALUE and Long.MAX_VALUE - 1 are reported as the sentinel Long.MIN_VALUE +
        // 1, which every conversion passes through unchanged.
        return timestamp == Long.MAX_VALUE || timestamp == 9223372036854775806L ? -9223372036854775807L : timestamp;
    }

    public synchronized void resetTimestamp(long timestamp) {
        this.initialTimestamp = timestamp;
        // Long.MAX_VALUE fixes the offset at 0, so inputs pass through unshifted; any other value
        // leaves the offset unset until the first input.
        this.timestampOffset = timestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastInputTimestamp = -9223372036854775807L;
    }

    public synchronized long toNearestPts(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestamp = this.lastInputTimestamp;
        if (lastTimestamp != -9223372036854775807L) {
            // PTS wraps at 2^33; pick the wrap closest to the last seen value.
            long lastPts = ByteArrayConstants.scaleTimestamp(lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing by 2^33 rounds to the nearest wrap; for example, last
            // 8,000,000,000 and pts 100,000 give 8,590,034,592, far closer than 100,000.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long previousWrap = (wrapCount - 1L) * 8589934592L + pts;
            pts = wrapCount * 8589934592L + pts;
            if (Math.abs(previousWrap - lastPts) < Math.abs(pts - lastPts)) {
                pts = previousWrap;
            }
        }
        return unwrapTimestamp(ByteArrayConstants.scaleTimestamp(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long toNextPts(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestamp = this.lastInputTimestamp;
        if (lastTimestamp != -9223372036854775807L) {
            // PTS wraps at 2^33; pick the first wrap not before the last seen value.
            long lastPts = ByteArrayConstants.scaleTimestamp(lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            long wrapCount = lastPts / 8589934592L;
            long sameWrap = wrapCount * 8589934592L + pts;
            pts = (wrapCount + 1L) * 8589934592L + pts;
            // For example, with last 10,000,000,000 and pts 1,000,000, the same-wrap value
            // 8,590,934,592 falls behind, so 17,180,869,184 is used.
            if (sameWrap >= lastPts) {
                pts = sameWrap;
            }
        }
        return unwrapTimestamp(ByteArrayConstants.scaleTimestamp(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long unwrapTimestamp(long timestampUs) {
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean baseTimestampSet;
        synchronized (this) {
            baseTimestampSet = this.timestampOffset != -9223372036854775807L;
        }
        // Only the first input after a reset sets the offset; an initial 1,000,000 and a first
        // input of 5,000,000 give an offset of -4,000,000, so 5,500,000 later maps to 1,500,000.
        if (!baseTimestampSet) {
            long base = this.initialTimestamp;
            // Long.MAX_VALUE - 1 takes the base from the calling thread's pendingTimestamp, which
            // must be set first or getClass() throws.
            if (base == 9223372036854775806L) {
                Long threadTimestamp = this.pendingTimestamp.get();
                threadTimestamp.getClass();
                base = threadTimestamp;
            }
            this.timestampOffset = base - timestampUs;
            notifyAll();
        }
        this.lastInputTimestamp = timestampUs;
        return timestampUs + this.timestampOffset;
    }
}

/*
 * Maps times to byte offsets in audio data made of fixed-size frames starting at
 * dataStartPosition. The time of index i is i × bitrate × 1,000,000 / sampleRate, rounded down,
 * and getSeekPoints inverts that to find the frame at or before a requested time. For example,
 * sampleRate 8000, bitrate 1, frameSize 2 and data from 44 to 16044 give sampleCount 8000 and
 * durationUs 1,000,000.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimeBasedSeekMap implements SeekMap {
    public final AudioFormat format;
    public final long dataStartPosition;
    public final int bitrate;
    public final long durationUs;
    public final long sampleCount;

    public final long sampleTimeUs(long sampleIndex) {
        String str = MathUtil.TAG;
        return MathUtil.scaleValue(((long) this.bitrate) * sampleIndex, 1000000, (long) this.format.sampleRate, RoundingMode.DOWN);
    }

    public final boolean isSeekable() {
        return true;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    public TimeBasedSeekMap(AudioFormat format, int bitrate, long dataStartPosition, long dataEndPosition) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops a trailing partial frame, and a frameSize of 0 throws
        // ArithmeticException; format and bitrate must already be set because sampleTimeUs reads
        // them.
        sampleCount = (dataEndPosition - dataStartPosition) / ((long) format.frameSize);
        durationUs = sampleTimeUs(sampleCount);
    }

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        AudioFormat format = this.format;
        int sampleRate = format.sampleRate;
        long sampleCount = this.sampleCount;
        // With the example above, timeUs 500,100 gives 4,000,800,000 / 1,000,000 = index 4000 at
        // offset 8044; a bitrate of 0 throws ArithmeticException here.
        long index = MathUtil.clamp((((long) sampleRate) * timeUs) / (1000000 * ((long) this.bitrate)), 0, sampleCount - 1);
        long position = (((long) format.frameSize) * index) + this.dataStartPosition;
        long sampleTimeUs = sampleTimeUs(index);
        SeekPoint seekPoint = new SeekPoint(sampleTimeUs, position);
        // One point suffices when the index time reaches timeUs or the index is the last frame;
        // otherwise the next frame is added, e.g. 500,000 µs at 8044 and 500,125 µs at 8046.
        return (sampleTimeUs >= timeUs || index == sampleCount - 1) ? new SeekMap.SeekPoints(seekPoint, seekPoint) : new SeekMap.SeekPoints(seekPoint, new SeekPoint(sampleTimeUs(index + 1), (((long) format.frameSize) * (index + 1)) + this.dataStartPosition));
    }
}

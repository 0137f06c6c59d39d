/*
 * Abstract loadable media chunk that also keeps an end time. The other arguments go to
 * LoadableChunk, with a fixed 1 as its third argument.
 */
package unnamed;

import androidx.media3.common.Format;

public abstract class TimedMediaChunk extends LoadableChunk {
    public final long endTimeUs;

    public TimedMediaChunk(DataSource3 dataSource3, LoadSpec loadSpec, Format format, int i, Object obj, long j, long j2, long j3) {
        super(dataSource3, loadSpec, 1, format, i, obj, j, j2);
        // A null format throws NullPointerException here, after the superclass constructor has
        // already run.
        format.getClass();
        this.endTimeUs = j3;
    }

    public long getEndTimeUs() {
        // -1 is returned unchanged; any other end time is returned plus one, so 5000 gives 5001.
        return this.endTimeUs != -1 ? this.endTimeUs + 1 : -1;
    }

    public abstract boolean isLastChunk();
}

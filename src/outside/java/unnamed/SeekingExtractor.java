/*
 * Base state for an extractor: subclasses read the first timestamp and each segment, and this
 * class keeps a packet reader, a TrackFormat holder and the seek bookkeeping. reset() comes in
 * full and partial forms. UnseekableSeeker is a seeker whose seek does nothing, whose read always
 * gives -1 and whose seek map reports the stream as unseekable.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.ParsableByteArray;

public abstract class SeekingExtractor {
    public ExtractorOutput extractorOutput;
    public long lastPosition;
    public boolean released;
    /**
     * Final, so the same reader survives every reset, while outputHolder is replaced by a full
     * reset.
     */
    public final OggPacketReader reader = new OggPacketReader();
    public TrackFormat outputHolder = new TrackFormat();
    public int pendingPosition;
    public long pendingSeekUs;
    public Extractor seeker;
    public boolean seekDone;
    public int state;
    public long startPosition;
    public TrackOutput trackOutput;
    public long targetTimeUs;

    public static final class TrackFormat {
        public androidx.media3.common.d format;
        public VorbisReader.VorbisSeeker timeline;
    }

    public abstract long readFirstTimestamp(ParsableByteArray parsableByteArray);

    public abstract boolean readSegment(ParsableByteArray parsableByteArray, long j, TrackFormat trackFormat) throws IOException;

    public void setTargetTime(long j) {
        this.targetTimeUs = j;
    }

    /** A full reset also drops the read format and starts again from state 0. */
    public void reset(boolean z) {
        if (z) {
            this.outputHolder = new TrackFormat();
            this.startPosition = 0;
            this.state = 0;
        } else {
            // A partial reset keeps the format and the start position and moves to state 1.
            this.state = 1;
        }
        // Both forms of reset clear the pending seek to -1 and the target time to 0.
        this.pendingSeekUs = -1;
        this.targetTimeUs = 0;
    }

    public static final class UnseekableSeeker implements Extractor {
        @Override
        public void seek(long j) {
        }

        @Override
        public SeekMap getSeekMap() {
            // A new unseekable map is built on each call, always with the same constant.
            return new SeekMap.Unseekable(-9223372036854775807L);
        }

        @Override
        public long read(ExtractorInput extractorInput) {
            // Gives -1 for every input, whatever it contains.
            return -1;
        }
    }
}

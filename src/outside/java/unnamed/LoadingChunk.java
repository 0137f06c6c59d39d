/*
 * Chunk that streams one track's samples from a data source into a renderer output and keeps
 * progress in bytesLoaded, so a repeated load resumes where the last one stopped. load resets
 * renderer offsets, sets the track format, reads until the input ends, then writes one sample's
 * metadata covering all loaded bytes; loadCompleted turns true only when that finishes without an
 * exception.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public final class LoadingChunk extends MediaChunkBase {
    public boolean loadCompleted;
    public long bytesLoaded;
    public final int trackIndex;
    public final androidx.media3.common.d format;

    public LoadingChunk(MediaDataSource dataSource, MediaDataSpec dataSpec, androidx.media3.common.d format, int trackSelectionReason, Object trackSelectionData, long chunkStartTimeUs, long chunkEndTimeUs, long chunkSequenceNumber, int trackIndex, androidx.media3.common.d trackFormat) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, chunkStartTimeUs, chunkEndTimeUs, -9223372036854775807L, -9223372036854775807L, chunkSequenceNumber);
        this.trackIndex = trackIndex;
        this.format = trackFormat;
    }

    @Override
    public final void load() throws IOException {
        TrackingDataSource source;
        source = this.dataSource;
        TrackRendererSelector output = this.chunkSource;
        output.getClass();
        // Reset the offset of every queue before writing new samples
        for (TrackRenderer renderer : output.renderers) {
            // Only non-zero offsets are reset and flagged, so offsetChanged marks exactly the
            // renderers whose offset moved.
            if (renderer.offset != 0) {
                renderer.offset = 0L;
                renderer.offsetChanged = true;
            }
        }
        SampleOutput trackOutput = output.getRenderer(this.trackIndex);
        trackOutput.setFormat(format);
        try {
            // subrange(bytesLoaded) starts the read after bytes already taken; a returned -1 is
            // kept, any other length is made absolute, e.g. 300 remaining after 200 loaded gives
            // 500.
            long length = source.open(this.dataSpec.subrange(bytesLoaded));
            if (length != -1) {
                length += bytesLoaded;
            }
            DataSourceInput input = new DataSourceInput(this.dataSource, bytesLoaded, length);
            int result = 0;
            while (result != -1) {
                // A read may return fewer bytes than asked; the loop ends only at -1, and each
                // other count adds to bytesLoaded, so it ends as the total read.
                result = trackOutput.readSampleData(input, Integer.MAX_VALUE, true);
                if (result != -1) {
                    bytesLoaded += (long) result;
                }
            }
            // One sample at startTimeUs with flag value 1 and size bytesLoaded; the int cast
            // truncates totals above Integer.MAX_VALUE.
            trackOutput.writeSampleMetadata(startTimeUs, 1, (int) bytesLoaded, 0, null);
        } finally {
            // The source is closed on both success and exception; after an exception loadCompleted
            // stays false.
            DataSourceUtils.closeQuietly(source);
        }
        loadCompleted = true;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return loadCompleted;
    }
}

/*
 * Media chunk that adds its own start and end times to the chunk times it passes to the data chunk
 * it extends, plus a track renderer selector and per-chunk track indices.
 */
package unnamed;

public abstract class MediaChunkBase extends MediaDataChunk {
    public TrackRendererSelector chunkSource;
    public final long endTimeUs;
    public int[] trackIndices;
    public final long startTimeUs;

    public MediaChunkBase(ChunkDataSource dataSource, ChunkDataSpec dataSpec, androidx.media3.common.d format, int trackSelectionReason, Object trackSelectionData, long chunkStartTimeUs, long chunkEndTimeUs, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, chunkStartTimeUs, chunkEndTimeUs, chunkIndex);
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    /**
     * Reads trackIndices directly, so it must be assigned first or this throws
     * NullPointerException; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public final int getTrackIndex(int index) {
        return this.trackIndices[index];
    }
}

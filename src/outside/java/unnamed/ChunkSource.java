/*
 * Contract for a source of media chunks: it picks the next chunk for a playback position and
 * queue, can cancel loads or shrink the queue, adjusts seek targets, and is told of completed and
 * failed loads and of release.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {
    boolean shouldCancelLoad(long positionUs, LoadableChunk chunk, List<? extends QueuedChunk> queue);

    int getPreferredQueueSize(long positionUs, List<? extends QueuedChunk> queue);

    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters);

    boolean onChunkLoadError(LoadableChunk chunk, boolean cancelable, androidx.media3.exoplayer.upstream.b.c loadErrorInfo, androidx.media3.exoplayer.upstream.b loadErrorHandlingPolicy);

    void maybeThrowError() throws IOException;

    void onChunkLoadCompleted(LoadableChunk chunk);

    void release();

    /**
     * The chosen chunk is written into the supplied holder rather than returned.
     */
    void getNextChunk(PlaybackSnapshot playbackInfo, long positionUs, List<? extends QueuedChunk> queue, NextChunkHolder out);
}

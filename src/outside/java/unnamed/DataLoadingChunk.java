/*
 * Loads one chunk through a MediaExtractor and can resume where it stopped. loadPosition counts
 * the bytes already consumed past the spec's start. Each load opens a subrange from that point and
 * reads until the extractor stops or cancelLoad is called.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

public final class DataLoadingChunk extends Chunk {
    public final MediaExtractor chunkExtractor;
    public MediaExtractor.Listener extractorOutput;
    public long loadPosition;
    public volatile boolean loadCanceled;

    public DataLoadingChunk(DataSource3 dataSource3, DataSpec dataSpec, Format format, int i, Object obj, MediaExtractor mediaExtractor) {
        super(dataSource3, dataSpec, 2, format, i, obj, -9223372036854775807L, -9223372036854775807L);
        this.chunkExtractor = mediaExtractor;
    }

    @Override
    public final void load() throws IOException {
        // Only a fresh load resets the extractor; a resumed load carries on with the extractor's
        // existing state.
        if (this.loadPosition == 0) {
            this.chunkExtractor.seek(this.extractorOutput, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            DataSpec loadDataSpec = this.dataSpec.subrange(this.loadPosition);
            DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(this.dataSource, loadDataSpec.position, this.dataSource.open(loadDataSpec));
            try {
                while (!this.loadCanceled && this.chunkExtractor.sniff(defaultExtractorInput)) {
                }
            } finally {
                DataSpec dataSpec = this.dataSpec;
                // Runs even on error or cancel, so progress is kept: a spec starting at 1000 with
                // the input at 1600 leaves loadPosition at 600.
                this.loadPosition = defaultExtractorInput.position - dataSpec.position;
                this.chunkExtractor.getSeekMap();
            }
        } finally {
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        // volatile lets the flag set here be seen by the thread running the load loop.
        this.loadCanceled = true;
    }
}

/*
 * Source of media samples that reports readiness, surfaces errors as IOException, skips to a
 * position and fills decoder input buffers.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface SampleStream {

    boolean isReady();

    void maybeThrowError() throws IOException;

    int skipData(long positionUs);

    int readData(DrmSessionHolder drmSessionHolder, DecoderInputBuffer buffer, int i);
}

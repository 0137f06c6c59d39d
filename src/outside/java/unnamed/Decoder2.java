/*
 * Generic decoder contract: input buffers are dequeued, filled and queued back, decoded output is
 * dequeued, and failures surface as E.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;

public interface Decoder2<I, O, E extends DecoderException> {
    I dequeueInputBuffer() throws E;

    O dequeueOutputBuffer() throws E;

    void flush();

    void queueInputBuffer(InputBuffer inputBuffer) throws DecoderException;

    void release();

    void setOutputStartTimeUs(long outputStartTimeUs);
}

/*
 * A decoder input buffer that packs several samples into one buffer. append copies each sample's
 * bytes after the previous ones, keeping the first sample's timestamp and key flag and the last
 * sample's timestamp. clear resets the sample count so the buffer can be refilled.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class AppendableInputBuffer extends DecoderInputBuffer {
    public int sampleCount;
    /**
     * Caps how many samples append accepts. It is set from outside; at its default of zero, one
     * sample still gets in.
     */
    public int maxSampleCount;
    public long lastSampleTimeUs;

    @Override
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }

    public final boolean append(DecoderInputBuffer decoderInputBuffer) {
        // Input samples carrying any of these three flag bits are refused by the argument checks
        // before any state changes.
        PreconditionChecks.checkArgument(!decoderInputBuffer.getFlag(1073741824));
        PreconditionChecks.checkArgument(!decoderInputBuffer.getFlag(268435456));
        PreconditionChecks.checkArgument(!decoderInputBuffer.getFlag(4));
        boolean hasSamples = hasSamples();
        // The limits apply only once a sample is held, so a first sample is always accepted even
        // if it alone exceeds either limit.
        if (hasSamples) {
            if (this.sampleCount >= this.maxSampleCount) {
                return false;
            }
            ByteBuffer byteBuffer = decoderInputBuffer.data;
            if (byteBuffer != null) {
                ByteBuffer byteBuffer2 = this.data;
                // Example: with 3,000,000 bytes written, a 100,000-byte sample would reach
                // 3,100,000, above 3,072,000, so append returns false and leaves the buffer
                // unchanged.
                if (byteBuffer2 != null && byteBuffer2.position() + byteBuffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int i = this.sampleCount;
        this.sampleCount = i + 1;
        // Only the first sample sets the buffer's time, and flag bit 1 on it sets flags to exactly
        // 1.
        if (i == 0) {
            this.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.getFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer3 = decoderInputBuffer.data;
        if (byteBuffer3 != null) {
            ensureSpaceForWrite(byteBuffer3.remaining());
            this.data.put(byteBuffer3);
        }
        this.lastSampleTimeUs = decoderInputBuffer.timeUs;
        return true;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }

    public AppendableInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}

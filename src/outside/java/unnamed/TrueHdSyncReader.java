/*
 * Groups TrueHD samples into chunks of up to 16 and writes one sample-metadata entry per chunk.
 * readSync must find the sync pattern first; until then, addSample ignores every sample. Each
 * chunk takes its time and flags from its first sample and its offset from its last sample, and
 * its size is the sum of all sample sizes.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdSyncReader {

    public final byte[] buffer = new byte[10];

    public boolean synced;

    public int sampleCount;

    public long timeUs;

    public int flags;

    public int size;

    public int offset;

    public final void flush(TrackOutput trackOutput, TrackOutput.CryptoInfo cryptoInfo) {
        // Does nothing when no samples are pending, so calling it again after a chunk was written
        // is harmless.
        if (this.sampleCount > 0) {
            trackOutput.sampleMetadata(this.timeUs, this.flags, this.size, this.offset, cryptoInfo);
            this.sampleCount = 0;
        }
    }

    public final void addSample(TrackOutput trackOutput, long timeUs, int flags, int size, int offset, TrackOutput.CryptoInfo cryptoInfo) {
        // Samples must be contiguous: the new sample's end (size + offset) may not lie before the
        // offset of the previously added sample.
        PreconditionChecks.checkState("TrueHD chunk samples must be contiguous in the sample queue.", this.offset <= size + offset);
        if (this.synced) {
            int previousCount = this.sampleCount;
            this.sampleCount = previousCount + 1;
            if (previousCount == 0) {
                this.timeUs = timeUs;
                this.flags = flags;
                this.size = 0;
            }
            // Example: samples of 100, 120 and 110 bytes give a pending chunk size of 330, with
            // the offset of the third sample.
            this.size += size;
            this.offset = offset;
            // Output the chunk once 16 samples have been gathered.
            if (this.sampleCount >= 16) {
                flush(trackOutput, cryptoInfo);
            }
        }
    }

    public final void readSync(ExtractorInput extractorInput) throws IOException {
        // Once synced, the reader stays synced, and later calls do nothing.
        if (this.synced) {
            return;
        }
        byte[] header = this.buffer;
        extractorInput.peekFully(header, 0, 10);
        // The 10 header bytes are only peeked, and the peek position is reset, so the input's read
        // position does not change.
        extractorInput.resetPeekPosition();
        boolean found = false;
        // Look for the TrueHD/MLP sync word and derive the frame's sample count.
        if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
            // Mask 254 accepts both 186 and 187 in byte 7; 187 selects byte 9 for the rate bits,
            // and 186 selects byte 8.
            int rateByte = header[(header[7] & 255) == 187 ? 9 : 8];
            // Bits 4–6 give a shift from 0 to 7, so the result ranges from 40 to 5120 and is never
            // 0. Example: a rate byte of 0x20 gives a shift of 2, so 40 << 2 = 160.
            int frameSamples = 40 << ((rateByte >> 4) & 7);
            found = frameSamples != 0;
        }
        if (found) {
            this.synced = true;
        }
    }
}

/*
 * Serves samples from an in-memory AssetGroup: its ids array supplies the timestamps, and
 * PacketSerializer encodes each item into the sample bytes. chunkIndex is the next sample to read.
 * readData reports the format once and then hands out one sample per call. updateManifest swaps in
 * a new group and keeps the read position aligned by timestamp.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ChunkSampleStream implements SampleStream {
    public int chunkIndex;
    public final Format format;
    public boolean isFinalChunkLoaded;
    public boolean isFormatSent;
    public AssetGroup manifest;
    public final PacketSerializer nalBuffer;
    public long pendingSeekUs;
    public long[] timestampsUs;

    public ChunkSampleStream(AssetGroup assetGroup, Format format, boolean z) {
        this.format = format;
        this.manifest = assetGroup;
        this.nalBuffer = new PacketSerializer();
        this.pendingSeekUs = -9223372036854775807L;
        this.timestampsUs = assetGroup.ids;
        updateManifest(assetGroup, z);
    }

    public final void updateManifest(AssetGroup assetGroup, boolean z) {
        long j;
        // j is the timestamp of the last sample handed out, or the unset value when nothing has
        // been read yet; with chunkIndex 2 and timestamps {0, 1000, 2000}, j is 1000.
        int i = this.chunkIndex;
        if (i == 0) {
            j = -9223372036854775807L;
        } else {
            j = this.timestampsUs[i - 1];
        }
        this.isFinalChunkLoaded = z;
        this.manifest = assetGroup;
        long[] jArr = assetGroup.ids;
        this.timestampsUs = jArr;
        long j2 = this.pendingSeekUs;
        if (j2 != -9223372036854775807L) {
            int index = MathUtil.binarySearchCeil(jArr, j2, true);
            this.chunkIndex = index;
            // The pending seek stays only while more chunks may still arrive after the last known one.
            this.pendingSeekUs = this.isFinalChunkLoaded && index == this.timestampsUs.length ? j2 : -9223372036854775807L;
        } else if (j != -9223372036854775807L) {
            this.chunkIndex = MathUtil.binarySearchCeil(jArr, j, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() throws IOException {
    }

    @Override
    public final int skipData(long j) {
        // max keeps a skip from moving backwards, and the return value is the number of samples
        // passed over. From chunkIndex 3, a search result of 1 returns 0; a result of 5 moves to 5
        // and returns 2.
        int max = Math.max(this.chunkIndex, MathUtil.binarySearchCeil(this.timestampsUs, j, true));
        int i = max - this.chunkIndex;
        this.chunkIndex = max;
        return i;
    }

    @Override
    public final int readData(DrmSessionHolder drmSessionHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        // z is true while there are chunks left to read
        boolean z = true;
        int i2 = this.chunkIndex;
        if (i2 == this.timestampsUs.length) {
            z = false;
        }
        if (z || this.isFinalChunkLoaded) {
            // Bit 1 of the read flags, or a format not yet sent, makes this call return the format
            // with -5 instead of a sample.
            if (!((i & 2) != 0) && this.isFormatSent) {
                if (z) {
                    // Bit 0 leaves chunkIndex in place, so the same sample comes back on the next
                    // call; bit 2 skips encoding and copying its bytes.
                    if ((i & 1) == 0) {
                        this.chunkIndex = i2 + 1;
                    }
                    if ((i & 4) == 0) {
                        byte[] bytes = this.nalBuffer.encode(this.manifest.items[i2]);
                        decoderInputBuffer.i(bytes.length);
                        ByteBuffer byteBuffer = decoderInputBuffer.d;
                        byteBuffer.put(bytes);
                    }
                    decoderInputBuffer.f = this.timestampsUs[i2];
                    decoderInputBuffer.a = 1;
                    return -4;
                }
                return -3;
            }
            drmSessionHolder.format = this.format;
            this.isFormatSent = true;
            return -5;
        }
        // Reached only when every sample has been read and the flag last given to updateManifest
        // is false; with that flag true the call returns -3 instead.
        decoderInputBuffer.a = 4;
        return -4;
    }
}

/*
 * Adapter that forwards input queueing and parameter updates straight to a MediaCodec. flush,
 * release, shutdown and start do nothing here.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

public final class MediaCodecAdapterImpl implements EventSink4 {
    public final MediaCodec codec;

    public MediaCodecAdapterImpl(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void queueInput(int i, int i2, int i3, long j) {
        // Offset is always 0. Arguments are reordered for MediaCodec: i is the buffer index, i2
        // the size, j the presentation time and i3 the flags.
        this.codec.queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void queueSecureInput(int i, SampleCryptoInfo cryptoData, long j, int i2) {
        // Offset 0 again; j is the presentation time and i2 the flags, with the crypto info taken
        // from cryptoData.
        this.codec.queueSecureInputBuffer(i, 0, cryptoData.cryptoInfo, j, i2);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }
}

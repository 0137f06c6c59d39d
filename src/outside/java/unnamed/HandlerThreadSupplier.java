/*
 * Each get returns a new, unstarted HandlerThread, named by a helper from the track type and a
 * fixed queueing-thread prefix.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements Supplier {
    public final int trackType;

    public HandlerThreadSupplier(int i) {
        this.trackType = i;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        return new HandlerThread(androidx.media3.exoplayer.mediacodec.a.t(this.trackType, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}

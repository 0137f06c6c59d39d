/*
 * Deferred event delivery: run splits the pair into an Integer and an h.b value, then passes both
 * with the stored media metadata to u on the forwarding listener's outer media source.
 */
package unnamed;

import android.util.Pair;

public final class MediaSourceEventRunnable2 implements Runnable
{
    public final MediaSourceRegistry.ForwardingListener forwardingListener;
    public final Pair idPair;
    public final MediaMetadata loadData;
    
    public MediaSourceEventRunnable2(final MediaSourceRegistry.ForwardingListener forwardingListener, final Pair idPair, final MediaMetadata loadData) {
        this.forwardingListener = forwardingListener;
        this.idPair = idPair;
        this.loadData = loadData;
    }
    
    @Override
    public final void run() {
        this.forwardingListener.outer.mediaSource.u((Integer)this.idPair.first, (androidx.media3.exoplayer.source.h.b)this.idPair.second, this.loadData);
    }
}

/*
 * Holds a snapshot of event arguments and, when run, forwards them to the event listener of the
 * forwarder's enclosing list.
 */
package unnamed;

import android.util.Pair;

public final class PreparedSourceTask implements Runnable {
    public final MediaSourceHolderList.EventForwarder sourceHolder;
    public final Pair periodInfo;
    public final NetworkRequest2 loadInfo;
    public final MediaMetadata metadata;

    public PreparedSourceTask(MediaSourceHolderList.EventForwarder mediaSourceHolderSnapshot, Pair pair, NetworkRequest2 loadMediaSource, MediaMetadata mediaMetadata) {
        this.sourceHolder = mediaSourceHolderSnapshot;
        this.periodInfo = pair;
        this.loadInfo = loadMediaSource;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void run() {
        MediaSourceHolderList.EventForwarder forwarder = sourceHolder;
        androidx.media3.exoplayer.source.i listener = forwarder.this$0.eventListener;
        Pair pair = periodInfo;
        // Unboxes the pair's first element to int, so a null first element throws; the second
        // element is cast to h.b, and loadInfo and metadata are passed unchanged.
        listener.Z(((Integer) pair.first).intValue(), (androidx.media3.exoplayer.source.h.b) pair.second, loadInfo, metadata);
    }
}

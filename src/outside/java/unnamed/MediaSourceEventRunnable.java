/*
 * Runnable that forwards stored load data to the event listener of the listener's enclosing
 * object, unpacking its first two arguments from the stored Pair.
 */
package unnamed;

import android.util.Pair;

public final class MediaSourceEventRunnable implements Runnable {
    @Override
    public final void run() {
        // Pair.first must be a non-null Integer, since it is unboxed.
        this.listener.this$0.eventListener.w(((Integer) this.eventParameters.first).intValue(), (androidx.media3.exoplayer.source.h.b) this.eventParameters.second, this.loadData);
    }

    public MediaSourceEventRunnable(MediaSourceHolder.Listener listener, Pair pair, LoadEventData loadData) {
        this.listener = listener;
        this.eventParameters = pair;
        this.loadData = loadData;
    }

    public final MediaSourceHolder.Listener listener;
    public final Pair eventParameters;
    public final LoadEventData loadData;
}

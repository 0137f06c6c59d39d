/*
 * Runnable that forwards one media load event to the event listener of the relay's outer object,
 * unpacking the pair it was given.
 */
package unnamed;

import android.util.Pair;

public final class SourceUpdateRunnable implements Runnable {
    public final SourceEventRelay.Callback callback;
    public final Pair periodKey;
    public final NetworkRequest2 request;
    public final MediaLoadDetails loadDetails;
    public final int eventCode;

    public SourceUpdateRunnable(SourceEventRelay.Callback callback, Pair pair, NetworkRequest2 request, MediaLoadDetails loadDetails, int eventCode) {
        this.callback = callback;
        this.periodKey = pair;
        this.request = request;
        this.loadDetails = loadDetails;
        this.eventCode = eventCode;
    }

    @Override
    public final void run() {
        SourceEventRelay.Callback callback = this.callback;
        Pair pair = this.periodKey;
        // The pair's first element is unboxed to an int, and its second is cast to h.b. The
        // request, load details and event code pass through as given.
        callback.this$0.eventListener.R(((Integer) pair.first).intValue(), (androidx.media3.exoplayer.source.h.b) pair.second, this.request, this.loadDetails, this.eventCode);
    }
}

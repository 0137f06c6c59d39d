/*
 * Replays one stored event carrying an IOException to a listener: accept casts its argument to the
 * listener type and calls V with the dispatcher's a and b values, followed by the load data, media
 * data, exception and cancellation flag.
 */
package unnamed;

import androidx.media3.exoplayer.source.i;

import java.io.IOException;

public final class MediaLoadErrorConsumer implements ObjectConsumer {
    public final i.a dispatcher;

    public final NetworkRequest2 loadEventData;

    public final MediaMetadata mediaLoadData;

    public final boolean wasCancelled;

    public final IOException error;

    public MediaLoadErrorConsumer(i.a dispatcher, NetworkRequest2 loadEventData, MediaMetadata mediaLoadData, IOException error, boolean wasCancelled) {
        this.dispatcher = dispatcher;
        this.loadEventData = loadEventData;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public final void accept(Object obj) {
        i listener = (i) obj;
        i.a dispatcher = this.dispatcher;
        listener.V(dispatcher.a, dispatcher.b, this.loadEventData, this.mediaLoadData, this.error, this.wasCancelled);
    }
}

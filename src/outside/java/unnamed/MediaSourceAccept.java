/*
 * Forwards a stored media period id and metadata to each listener passed to accept, together with
 * the dispatcher's a value. All three are captured once at construction, but a is read from the
 * dispatcher at the moment of each call.
 */
package unnamed;

public final class MediaSourceAccept implements EventConsumer {
    public final androidx.media3.exoplayer.source.i.a eventDispatcher;

    public final androidx.media3.exoplayer.source.h.b mediaPeriodId;

    public final MediaMetadata metadata;

    public MediaSourceAccept(androidx.media3.exoplayer.source.i.a dispatcher, androidx.media3.exoplayer.source.h.b periodId, MediaMetadata metadata) {
        this.eventDispatcher = dispatcher;
        this.mediaPeriodId = periodId;
        this.metadata = metadata;
    }

    @Override
    public final void accept(Object obj) {
        androidx.media3.exoplayer.source.i.a dispatcher = this.eventDispatcher;
        androidx.media3.exoplayer.source.h.b periodId = this.mediaPeriodId;
        MediaMetadata metadata = this.metadata;
        ((androidx.media3.exoplayer.source.i) obj).w(dispatcher.a, periodId, metadata);
    }
}

/*
 * Delivers one media-source event to a listener. accept casts the target to
 * androidx.media3.exoplayer.source.i and calls its Z with the stored arguments' a and b plus the
 * load and media details.
 */
package unnamed;

public final class SourcePreparedConsumer implements ListenerConsumer {
    public final androidx.media3.exoplayer.source.i.a eventArgs;
    public final LoadEventDetails listener;
    public final LoadedMediaDetails handler;

    @Override // unnamed.ListenerConsumer
    public final void accept(Object target) {
        androidx.media3.exoplayer.source.i eventListener = (androidx.media3.exoplayer.source.i) target;
        androidx.media3.exoplayer.source.i.a args = this.eventArgs;
        // Only final fields are read, so each accept call passes the same values and one instance
        // can be applied to several listeners in turn.
        eventListener.Z(args.a, args.b, this.listener, this.handler);
    }

    public SourcePreparedConsumer(androidx.media3.exoplayer.source.i.a eventArgs, LoadEventDetails listener, LoadedMediaDetails handler) {
        this.eventArgs = eventArgs;
        this.listener = listener;
        this.handler = handler;
    }
}

package unnamed;

/**
 * Holds one position-change event so it can be passed to each listener. Every listener must be an
 * androidx.media3.common.f.c, or the cast throws.
 */
public final class ListenerEventForwarder implements Validation.ListenerCallback {
    public final int reason;

    public final androidx.media3.common.f.d oldPosition;

    public final androidx.media3.common.f.d newPosition;

    public ListenerEventForwarder(int i, androidx.media3.common.f.d dVar, androidx.media3.common.f.d dVar2) {
        this.reason = i;
        this.oldPosition = dVar;
        this.newPosition = dVar2;
    }

    @Override
    public final void invoke(Object obj) {
        ((androidx.media3.common.f.c) obj).I(this.reason, this.oldPosition, this.newPosition);
    }
}

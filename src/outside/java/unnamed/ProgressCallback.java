package unnamed;

/**
 * Listener callback that passes the progress fixed at construction to each Event it is invoked on;
 * the other constructor arguments are not stored.
 */
public final class ProgressCallback implements Validation.ListenerCallback {
    public final int progress;

    public ProgressCallback(Event.Time eventTime, int progress, androidx.media3.common.f.d previous, androidx.media3.common.f.d next) {
        this.progress = progress;
    }

    @Override
    public final void invoke(Object obj) {
        Event event = (Event) obj;
        event.onProgress(this.progress);
    }
}

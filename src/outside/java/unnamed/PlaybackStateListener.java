/*
 * Listener callback holding a PlaybackSession; each invoke passes the session's current
 * playbackInfo to G on the given listener.
 */
package unnamed;

public final class PlaybackStateListener implements Validation.ListenerCallback {
    public final PlaybackSession f$0;

    public PlaybackStateListener(PlaybackSession session) {
        this.f$0 = session;
    }

    @Override
    public final void invoke(Object obj) {
        ((androidx.media3.common.f.c) obj).G(this.f$0.playbackInfo);
    }
}

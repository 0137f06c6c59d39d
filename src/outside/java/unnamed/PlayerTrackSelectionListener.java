/*
 * Listener callback that passes the stored playback state's change reason and play-when-ready flag
 * to each player listener it is given.
 */
package unnamed;

public final class PlayerTrackSelectionListener implements Validation.ListenerCallback {
    public final PlaybackState holder;

    public PlayerTrackSelectionListener(PlaybackState playbackState) {
        this.holder = playbackState;
    }

    @Override
    public final void invoke(Object obj) {
        androidx.media3.common.f.c listener = (androidx.media3.common.f.c) obj;
        PlaybackState state = this.holder;
        boolean playWhenReady = state.playWhenReady;
        listener.K(state.changeReason, playWhenReady);
    }
}

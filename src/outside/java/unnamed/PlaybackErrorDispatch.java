/*
 * Delivers a stored playback exception to the listener handed to invoke by calling its
 * onPlayerError.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public final class PlaybackErrorDispatch implements Dispatcher.DispatcherListener {
    public final PlaybackException error;

    public PlaybackErrorDispatch(Event.Context context, PlaybackException playbackException) {
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        ((Event) obj).onPlayerError(this.error);
    }
}

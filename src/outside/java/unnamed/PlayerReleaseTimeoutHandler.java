/*
 * Listener callback for a player release timeout. It wraps an ExoTimeoutException in an
 * ExoPlaybackException with type 2 and error code 1003, and passes that exception to the
 * listener's g method.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

public final class PlayerReleaseTimeoutHandler implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object o) {
        androidx.media3.common.f.c listener = (androidx.media3.common.f.c) o;
        ExoTimeoutException e = new ExoTimeoutException("Player release timed out.");
        listener.g(new ExoPlaybackException(2, e, 1003));
    }
}

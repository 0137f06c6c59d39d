/*
 * Carries one message to a playback target and sends it once. sendMessage marks the message
 * processed. If the target is released or its playback thread is no longer alive, it logs the fact
 * and calls wakeup so that threads waiting on this object resume. Otherwise it posts this object
 * as message 14 to the target's handler.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackMessage {

    public interface MessageHandler {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public interface Target2 {
    }

    public final Target2 target;
    public final MessageHandler handler;
    public final Looper looper;

    /**
     * Set by sendMessage and checked by the state check at its start.
     */
    public boolean processed;
    public Object payload;
    public int index;

    public PlaybackMessage(
            Target2 target,
            MessageHandler handler,
            androidx.media3.common.j timeline,
            int index,
            PlaybackClock clock,
            Looper looper) {
        this.target = target;
        this.handler = handler;
        this.looper = looper;
    }

    /**
     * Must be synchronized, because notifyAll requires holding this object's monitor.
     */
    public final synchronized void wakeup(boolean isDelivered) {
        this.notifyAll();
    }

    public final void sendMessage() {
        StateChecks.checkState(!processed);
        processed = true;
        // The target must be a MediaClockHolder; any other Target2 makes this cast throw
        // ClassCastException.
        MediaClockHolder clockHolder = (MediaClockHolder) target;
        if (clockHolder.released || !clockHolder.playbackThread.getThread().isAlive()) {
            ErrorLogger.logInfo("Ignoring messages sent after release.");
            wakeup(false);
            return;
        }
        clockHolder.messageHandler.obtainMessage(14, this).send();
    }
}

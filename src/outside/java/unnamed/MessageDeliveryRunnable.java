/*
 * Runnable that hands a player message's type and payload to its target and then calls
 * wakeup(true) on the message, logging any ExoPlaybackException and rethrowing it as a
 * RuntimeException.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Delivers a player message to its target.
 */
public final class MessageDeliveryRunnable implements Runnable {

    public final PlayerMessage message;

    public MessageDeliveryRunnable(PlayerInternal player, PlayerMessage message) {
        this.message = message;
    }

    @Override
    public final void run() {
        PlayerMessage message = this.message;
        try {
            // The empty block only acquires and releases the message's monitor, so delivery waits
            // for any thread currently holding it.
            synchronized (message) {
            }

            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                // Runs even when the target throws, so wakeup is reached on every path.
                message.wakeup(true);
            }

        } catch (ExoPlaybackException e) {
            ErrorLogger.logError("Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
}

/*
 * Runnable that, when run, sets a boolean field of the captured ProgressiveMediaPeriod to true and
 * does nothing else.
 */
package unnamed;

import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;

public final class PreparedFlagSetter implements Runnable {
    public final ProgressiveMediaPeriod listener;

    public PreparedFlagSetter(ProgressiveMediaPeriod progressiveMediaPeriod) {
        this.listener = progressiveMediaPeriod;
    }

    @Override
    public final void run() {
        this.listener.J = true;
    }
}

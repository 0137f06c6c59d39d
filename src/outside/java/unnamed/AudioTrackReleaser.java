/*
 * Flushes and releases an AudioTrack, then notifies a listener on the handler's thread. It also
 * decrements a static count of pending releases and shuts down the shared executor once that count
 * reaches zero.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;

import java.util.concurrent.ExecutorService;

public final class AudioTrackReleaser implements Runnable {
    public final AudioTrack track;
    public final Handler handler;
    public final Validation listener;

    public AudioTrackReleaser(AudioTrack audioTrack, Handler handler, Validation validation) {
        this.track = audioTrack;
        this.handler = handler;
        this.listener = validation;
    }

    @Override
    public final void run() {
        AudioTrack audioTrack = this.track;
        Handler handler = this.handler;
        Validation validation = this.listener;

        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // A post to a handler whose looper thread has died would never run, so the post is
            // skipped in that case.
            if (handler.getLooper().getThread().isAlive()) {
                handler.post(new ValidationCallback(validation, 0));
            }

            // The count and the executor are static and shared, so they change only under this
            // lock. For example, with r at 1 this release drops it to 0, shuts the executor down
            // and clears the field.
            synchronized (AudioTrackAudioOutput.p) {
                int remaining = AudioTrackAudioOutput.r - 1;
                AudioTrackAudioOutput.r = remaining;
                if (remaining == 0) {
                    ExecutorService executorService = AudioTrackAudioOutput.q;
                    executorService.getClass();
                    executorService.shutdown();
                    AudioTrackAudioOutput.q = null;
                }
            }
        }
    }
}

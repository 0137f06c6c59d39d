/*
 * Listener callback that hands a position, fixed at construction, to the given AudioOutput.a
 * listener through its c method.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutput;

public final class AudioOutputPositionCallback implements Validation.ListenerCallback {
    public final long position;

    public AudioOutputPositionCallback(long j) {
        this.position = j;
    }

    @Override // unnamed.Validation.ListenerCallback
    public final void invoke(Object obj) {
        ((AudioOutput.a) obj).c(this.position);
    }
}

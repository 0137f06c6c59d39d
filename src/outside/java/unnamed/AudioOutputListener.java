/*
 * Adapts Validation.ListenerCallback by casting each received object to AudioOutput.a and calling
 * its d method.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutput;

public final class AudioOutputListener implements Validation.ListenerCallback {
    @Override // unnamed.Validation.ListenerCallback
    public final void invoke(Object obj) {
        ((AudioOutput.a) obj).d();
    }
}

/*
 * Listener callback that casts each delivered object to AudioOutput.a and calls its e method.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutput;

public final class AudioOutputCallback implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object obj) {
        AudioOutput.a callback = (AudioOutput.a) obj;
        callback.e();
    }
}

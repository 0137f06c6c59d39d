/*
 * Dispatcher listener that calls a() on each AudioOutput.a it receives.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutput;

public final class AudioOutputStopper implements Dispatcher.DispatcherListener {
    @Override
    public final void invoke(Object obj) {
        ((AudioOutput.a) obj).a();
    }
}

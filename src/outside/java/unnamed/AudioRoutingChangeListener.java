/*
 * Listens for audio routing changes. When the output's d field is set, it posts a
 * RoutingChangedRunnable carrying the output and the new routing to the main executor.
 */
package unnamed;

import android.media.AudioRouting;

import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;

public final class AudioRoutingChangeListener implements AudioRouting.OnRoutingChangedListener {

    public final AudioTrackAudioOutput.b output;

    public AudioRoutingChangeListener(AudioTrackAudioOutput.b output) {
        this.output = output;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        // While d is null, routing changes are dropped and nothing is posted.
        if (this.output.d == null) {
            return;
        }
        ExecutorProvider.mainExecutor().execute(new RoutingChangedRunnable(this.output, audioRouting));
    }

}

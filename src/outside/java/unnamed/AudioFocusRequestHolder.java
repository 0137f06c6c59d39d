/*
 * Description of an audio focus request that builds the matching platform AudioFocusRequest once,
 * in the constructor. Equality and hashing use the five inputs, not the built request, so two
 * holders made from equal inputs compare equal and hash alike.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {
    public final FocusChangeListener listener;
    public final boolean willPauseWhenDucked;
    public final int focusGain;
    public final Handler handler;
    public final AudioAttributesHolder audioAttributes;
    public final AudioFocusRequest request;

    public AudioFocusRequestHolder(int focusGain, FocusChangeListener listener, Handler handler, AudioAttributesHolder audioAttributes, boolean willPauseWhenDucked) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = audioAttributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        this.listener = listener;
        // The built request reports focus changes to the listener through the given handler, and
        // its attributes come from the holder's platform attributes.
        this.request = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(audioAttributes.getPlatformAttributes()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(listener, handler).build();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFocusRequestHolder)) {
            return false;
        }
        AudioFocusRequestHolder holder = (AudioFocusRequestHolder) other;
        // Handler and attributes are compared with Objects.equals, so two nulls count as equal.
        // The listener is compared through its own equals.
        return this.focusGain == holder.focusGain && this.willPauseWhenDucked == holder.willPauseWhenDucked && this.listener.equals(holder.listener) && Objects.equals(this.handler, holder.handler) && Objects.equals(this.audioAttributes, holder.audioAttributes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.focusGain), this.listener, this.handler, this.audioAttributes, Boolean.valueOf(this.willPauseWhenDucked));
    }

    /**
     * Mutable holder for the focus gain, the attributes and the pause-when-ducked flag, without a
     * listener or handler.
     */
    public static final class Params2 {
        public int focusGain;
        public AudioAttributesHolder audioAttributes;
        public boolean willPauseWhenDucked;
    }
}

/*
 * Requests and abandons Android audio focus for a player, and turns focus state into a volume
 * multiplier and player messages. requestFocus is the entry point: it builds one AudioFocusRequest
 * the first time focus is wanted and keeps it, asks AudioManager for focus, and records the
 * outcome in duckingState through setState. setState sends message 34 to the player's playback
 * handler whenever the multiplier changes. abandonFocus releases the stored request only in states
 * 2, 3 and 4. If player is null, both message steps do nothing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Suppliers;

public final class AudioFocusController {
    public MediaClockHolder player;
    public final Handler handler;
    public final ValueSupplier<AudioManager> audioManager;
    public RendererEvent audioAttributes;
    public AudioFocusRequestHolder focusRequest;
    public int focusMode;
    public int duckingState;
    public float volumeMultiplier;

    public AudioFocusController(Context context, Looper looper, MediaClockHolder player) {
        // Starts at full volume, which setState keeps for every state except 4.
        volumeMultiplier = 1.0f;
        audioManager = Suppliers.a(() -> AudioManagerProvider.getAudioManager(context));
        this.player = player;
        handler = new Handler(looper);
        // abandonFocus does nothing in states 0 and 1, so starting at 0 keeps it a no-op until the
        // state moves elsewhere.
        duckingState = 0;
    }

    public final void abandonFocus() {
        AudioFocusRequestHolder audioFocusRequestWrapper;
        // Returns early in states 0 and 1, or when no request was ever built. The state itself is
        // not changed here; callers such as requestFocus reset it afterwards.
        if (duckingState == 1 || duckingState == 0 || (audioFocusRequestWrapper = focusRequest) == null) {
            return;
        }
        final AudioManager audioManager = this.audioManager.get();
        AudioFocusRequest audioFocusRequest = audioFocusRequestWrapper.request;
        audioFocusRequest.getClass();
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public final void sendPlayerEvent(int playerEvent) {
        MediaClockHolder player = this.player;
        if (player != null) {
            // Sends message code 33, with the event in arg1 and 0 in arg2, through the player's
            // playback handler.
            player.playbackHandler.obtainMessage(33, playerEvent, 0).sendToTarget();
        }
    }

    public final void setState(int i) {
        // Repeating the current state changes nothing and sends no message.
        if (duckingState == i) {
            return;
        }
        duckingState = i;
        // Acts only when the multiplier actually changes: state 4 wants 0.2 and every other state
        // wants 1.0. For example, moving from 2 to 4 sets 0.2 and sends message 34, while moving
        // from 2 to 0 keeps 1.0 and sends nothing.
        if (!(i == 4 ? 0.2f == volumeMultiplier : Math.abs(1.0f - volumeMultiplier) == 0.0f)) {
            volumeMultiplier = i == 4 ? 0.2f : 1.0f;
            MediaClockHolder player = this.player;
            if (player != null) {
                player.playbackHandler.sendEmptyMessage(34);
            }
        }
    }

    public final int requestFocus(int playerCommand, boolean playWhenReady) {
        // A command of 1, or a focus mode other than 1, means focus is not needed. Any held
        // request is released, the state resets to 0, and the method returns 1.
        if (playerCommand == 1 || focusMode != 1) {
            abandonFocus();
            setState(0);
            return 1;
        }
        if (playWhenReady) {
            // Already in state 2, so it returns 1 without asking again.
            if (duckingState == 2) {
                return 1;
            }
            if (focusRequest == null) {
                AudioFocusRequestHolder.Params2 builder;
                if (focusRequest == null) {
                    // Gain comes from focusMode. Attributes and the duck flag are overwritten just
                    // below.
                    builder = new AudioFocusRequestHolder.Params2();
                    builder.audioAttributes = RendererEvent.DEFAULT;
                    builder.focusGain = focusMode;
                } else {
                    builder = new AudioFocusRequestHolder.Params2();
                    builder.focusGain = focusRequest.focusGain;
                    builder.audioAttributes = focusRequest.audioAttributes;
                    builder.willPauseWhenDucked = focusRequest.willPauseWhenDucked;
                }
                RendererEvent audioAttributes2 = audioAttributes;
                // Throws NullPointerException if audioAttributes was never assigned, before any
                // request is built.
                audioAttributes2.getClass();
                builder.audioAttributes = audioAttributes2;
                builder.willPauseWhenDucked = false;
                FocusChangeListener listener = new FocusChangeListener(this);
                Handler handler2 = handler;
                handler2.getClass();
                // The request is built once and reused by later calls and by abandonFocus. It is
                // given a FocusChangeListener bound to this controller and the controller's
                // handler.
                focusRequest = new AudioFocusRequestHolder(builder.focusGain, listener, handler2, builder.audioAttributes, builder.willPauseWhenDucked);
            }
            AudioManager audioManager2 = audioManager.get();
            AudioFocusRequest audioFocusRequest = focusRequest.request;
            audioFocusRequest.getClass();
            // AudioManager returns 1 when the request is granted; that moves to state 2 and
            // returns 1. Any other result moves to state 1 and returns -1.
            if (audioManager2.requestAudioFocus(audioFocusRequest) == 1) {
                setState(2);
                return 1;
            }
            setState(1);
            return -1;
        } else {
            // When playback is not wanted, the method only reports from the current state, without
            // touching focus: state 1 gives -1, state 3 gives 0, and any other state gives 1.
            if (duckingState == 1) {
                return -1;
            }
            if (duckingState == 3) {
                return 0;
            }
            return 1;
        }
    }
}

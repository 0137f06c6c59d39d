/*
 * On each animation repeat, advances the owner's frame index by one, wrapping after the last
 * frame, and marks the owner as needing an update.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FrameRepeatListener extends AnimatorListenerAdapter {
    public final FrameSequenceState owner;

    public FrameRepeatListener(FrameSequenceState ownerState) {
        super();
        owner = ownerState;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        final FrameSequenceState state = owner;
        // With 3 frames, index 2 becomes (2 + 1) % 3 = 0.
        state.frameIndex = (state.frameIndex + 1) % state.sequence.frames.length;
        state.needsUpdate = true;
    }
}

/*
 * Frame callback that drives a Transition from frame timestamps. On its first frame it records the
 * start time and sets a state flag. Every frame then turns elapsed time into a play time scaled by
 * speed and passes it on.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TransitionSeekLambda implements Function1 {
    public final Transition transition;
    public final float speed;

    public TransitionSeekLambda(Transition transition, float speed) {
        this.transition = transition;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        Transition transition = this.transition;
        if (!transition.i()) {
            Object obj2 = transition.g;
            // Long.MIN_VALUE marks an unset start, so the first frame's timestamp becomes the
            // start and later frames measure from it.
            if (((AnimationClock) obj2).getStartTime() == Long.MIN_VALUE) {
                ((AnimationClock) obj2).setStartTime(longValue);
                ((SnapshotMutableValue) transition.a_5.a).setValue(Boolean.TRUE);
            }
            AnimationClock animationClock = (AnimationClock) obj2;
            long playTime = longValue - animationClock.getStartTime();
            float speed = this.speed;
            if (speed != 0.0f) {
                // Elapsed time is divided by speed and rounded. For example, 1000 at speed 2 gives
                // 500, and 1000 at speed 0.5 gives 2000.
                playTime = MathKt.roundToLong((double) playTime / speed);
            }
            transition.p(playTime);
            // Zero speed skips the scaling above and passes true here.
            transition.j(playTime, speed == 0.0f);
        }
        return Unit.INSTANCE;
    }
}

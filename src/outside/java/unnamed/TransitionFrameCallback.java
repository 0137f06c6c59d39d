/*
 * A per-frame callback that advances a SeekableTransitionState. It measures the time since the
 * frame time stored in l, divides that by p, and advances every queued animation in m by the
 * scaled amount. After that, it compacts m and advances the current animation n. Each call updates
 * l, which is what makes successive frames measure only their own gap.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class TransitionFrameCallback implements Function1 {
    public final SeekableTransitionState transitionState;

    public TransitionFrameCallback(SeekableTransitionState transitionState) {
        this.transitionState = transitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object frameTimeObject) {
        long frameTime = ((Long) frameTimeObject).longValue();
        SeekableTransitionState state = this.transitionState;
        // The gap is taken from the stored time before l is overwritten. For example, l = 1000 and
        // frameTime = 1016 gives 16.
        long elapsed = frameTime - state.l;
        state.l = frameTime;
        // The division by p is rounded to the nearest long. With p = 2.0, an elapsed time of 16
        // becomes 8.
        long scaledElapsed = MathKt.roundToLong((double) elapsed / state.p);
        ObjectList animations = state.m;
        if (animations.e()) {
            Object[] items = animations.a;
            int size = animations.b;
            int removed = 0;
            // Each entry up to the size read before the loop is advanced by the scaled time and
            // then has c set to true.
            for (int index = 0; index < size; index++) {
                SeekableTransitionState.a animation = (SeekableTransitionState.a) items[index];
                SeekableTransitionState.m(animation, scaledElapsed);
                animation.c = true;
            }
            Transition transition = state.e_3;
            if (transition != null) {
                transition.q();
            }
            // count and content are read again after q(), so the compaction works on the list as
            // it stands after that call.
            int count = animations.b;
            Object[] content = animations.a;
            // until(0, count) covers 0 to count−1. When count is 0, first is greater than last and
            // the loop is skipped.
            IntProgression range = RangesKt.until(0, count);
            int first = range.getFirst();
            int last = range.getLast();
            if (first <= last) {
                while (true) {
                    // Each kept entry shifts left by the number removed so far. For example, with
                    // [A(c), B, C(c)], B moves to index 0, removed reaches 2, and the list becomes
                    // [B, null, null] with size 1.
                    content[first - removed] = content[first];
                    if (((SeekableTransitionState.a) content[first]).c) {
                        removed++;
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
            // The freed tail slots are nulled, so no references remain past the new size.
            ArraysKt.fill(content, null, count - removed, count);
            animations.b -= removed;
        }
        SeekableTransitionState.a current = state.n;
        if (current != null) {
            // The current animation gets g from f_2 and is advanced by the same scaled time as the
            // queued ones. Its d is then passed to p.
            current.g = state.f_2;
            SeekableTransitionState.m(current, scaledElapsed);
            state.p(current.d);
            // Clearing n only when d is exactly 1.0 lets later frames skip this branch. o() still
            // runs on the frame that clears it.
            if (current.d == 1.0f) {
                state.n = null;
            }
            state.o();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin lambda that invokes the transition's composable content with the
 * target state and the updated changed flags.
 */
public final class TransitionContent2 implements Function2 {

    /** The transition. */
    public final Transition transition;

    /** The target state. */
    public final Object target;

    /** The changed flags. */
    public final int flags;

    public TransitionContent2(Transition transition, Object target, int flags) {
        this.transition = transition;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer)composerArg;
        ((Number)flagsArg).intValue();
        // The stored flags get bit 0 set before update, e.g. 2 becomes 3; the flags passed to
        // invoke are ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.transition.a(this.target, content, changed);
        return Unit.INSTANCE;
    }
}

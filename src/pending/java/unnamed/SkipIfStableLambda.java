package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that draws nothing; it only marks the group skipped when allowed.
 */
public final class SkipIfStableLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.q(changed & 1, (changed & 3) != 2)) {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A composable body with no content that only lets the composer skip its group when the changed
 * flags allow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipIfStableLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 tells the composer that parameters may have changed.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a ComposableLambdaImpl as a three-argument function of scope, Composer and changed flags.
 * The content runs only when the composer agrees it should; otherwise the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentWithChangedFlags2 implements Function3 {


    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ContentWithChangedFlags2(ComposableLambdaImpl content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        ComposeModifierAdapter scope = (ComposeModifierAdapter) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;

        // If bits 1 and 2 (mask 6) are both clear, the scope's change state is unknown. The
        // composer is then asked: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }

        // Mask 19 keeps bits 0, 1 and 4. Example: flags 18 give 18, which passes false and may let
        // the composer skip; flags 2 give 2, so the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {

            Integer changedFlagsPrev = changedFlags;

            // Mask 14 passes only bits 1 to 3 on to the content.
            Integer filterChangedFlagsW = intValue & 14;

            content.invoke(scope, changedFlagsPrev, composer, filterChangedFlagsW);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

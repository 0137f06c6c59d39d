/*
 * Holds one of two Compose content lambdas, chosen by constructor. Variant 0 wraps a click
 * callback in a Material 3 TextButton whose content is ComposableSingletons.lambda1. Variant 1
 * draws LoadingIndicator with a captured Modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda2 implements Function2 {
    public final int variant;
    /**
     * Holds a Function0 for variant 0 or a Modifier for variant 1. invoke casts it according to
     * variant, so the two must match.
     */
    public final Object captured;

    public DualContentLambda2(Function0 function0) {
        this.variant = 0;
        this.captured = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the content when the changed bits show nothing changed and skipping is
                // allowed; skipToGroupEnd() then skips the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.material3.ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.lambda1, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here. The Int argument is ignored, and
            // updateChangedFlags(1) forces the call instead of reusing a caller mask.
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                LoadingIndicatorKt2.LoadingIndicator(modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public DualContentLambda2(androidx.compose.ui.Modifier modifier, int flags) {
        this.variant = 1;
        this.captured = modifier;
    }
}

/*
 * A Compose lambda with two behaviours chosen by mode. The no-argument constructor sets mode 0,
 * which draws the icon from the consumed AccountIconResources with the description "Exit button".
 * The int constructor sets mode 1, which calls ScreenComposables.Content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExitButtonLambda implements Function2 {
    public final int mode;

    public ExitButtonLambda() {
        this.mode = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Integer. For changed = 2 the first shouldExecute argument is false, because
                // 2 & 3 == 2; for 0, 1 or 3 it is true. The second argument is changed & 1.
                int changed = (Integer) obj2;
                // The body is skipped when the runtime reports no change, and skipToGroupEnd() then skips the
                // group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon id comes from the AccountIconResources that composer.consume
                    // returns for CacheHolder3.cache, and painterResource turns it into a painter.
                    // The values 56 and 124 are fixed arguments passed as they are.
                    PainterImageKt.PainterImage(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).icon, composer, 0), "Exit button", null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Mode 1 ignores the caller's int and always passes updateChangedFlags(1).
                ScreenComposables.Content((androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ExitButtonLambda(int i) {
        // Any int argument, whatever its value, gives mode 1.
        this.mode = 1;
    }
}

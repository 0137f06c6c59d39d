/*
 * Renders a stored content lambda inside the flavor theme when Compose lets this group run, and
 * otherwise skips to the group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Execution is requested unless the low two bits of the changed value equal 2, so 2 may
        // skip while 0, 1 and 3 run; bit 0 is passed as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FlavorThemeComposables.applyFlavorTheme(null, null, LambdaContentHolder.content, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

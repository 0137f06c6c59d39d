/*
 * Composable content lambda that draws the decorative icon from the account icon resources local,
 * with no content description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The default mask 12 lets Icon use its own modifier and tint in place of the null and
            // 0L arguments.
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).decorativeIcon, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

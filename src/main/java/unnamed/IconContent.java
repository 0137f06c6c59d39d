/*
 * Composable lambda that draws an icon with no content description. The icon's image comes from
 * the userIcon of the value that the composition supplies through CacheHolder3.cache.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent
implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // The body runs unless the low two changed bits equal 2 (inputs unchanged) and the
        // composer allows skipping; in that case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(composer.consume(CacheHolder3.cache).userIcon, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

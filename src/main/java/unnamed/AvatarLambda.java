/*
 * Composable body that draws the userIcon resource, taken from the value the composer supplies for
 * CacheHolder3.cache, as a padded Icon with no content description, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // A changed mask of 6 has low bits 2, which lets the composer skip; 7 has low bits 3,
        // which asks the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(composer.consume(CacheHolder3.cache).userIcon, composer, 0), null, ComposeCalls.padding(Modifier.Companion,  6,  0.0f,  0.0f,  0.0f,  14), 0L, composer, 440, 8);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that draws a 20-unit close icon. Its painter comes from the closeIcon of the
 * value read through CacheHolder3.cache, with a localized content description and the palette's
 * onSurface tint.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) changedArg;
        // A value of 2 in the low two bits of n lets the composer skip; for example n = 2 passes
        // false and, unless the force bit is set, ends in skipToGroupEnd.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            Modifier modifier = ComposeCalls.size(Modifier.Companion, 20);
            ComposeCalls.Icon(ComposeCalls.painterResource(composer.consume(CacheHolder3.cache).closeIcon, composer, 0),
                    StringResource.stringRes(StringResIds.close_icon_content_description, composer, 0), modifier,
                    composer.consume(LocalColorPalette.getLocalColorPalette()).getOnSurface(), composer, 392, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws a close icon inside a Compose lambda. The painter comes from closeIcon on the value read
 * from CacheHolder3.cache, the tint comes from the local color palette, and "Close" is the content
 * description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent3 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Passes whether the low two bits of the change flags differ from 2, plus the lowest bit.
        // For example, flags 2 give false, so the else branch skips the group instead of redrawing
        // it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(composer.consume(CacheHolder3.cache).closeIcon, composer, 0), "Close", null, composer.consume(LocalColorPalette.getLocalColorPalette()).getCloseIconTint(), composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose content lambda that draws a button with the close icon from the icon composition local,
 * labelled "Close" and tinted with the palette's icon tint. The body is skipped when the changed
 * mask shows no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ButtonComposables.Button(ButtonIconProvider.iconFor(((AccountIconResources) composer.consume(LocalIcons.local)).close, composer, 0), "Close", null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconColors.tint, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

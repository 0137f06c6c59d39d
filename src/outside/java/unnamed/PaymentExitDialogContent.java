/*
 * Compose content lambda that shows the string resource payment_confirm_exit_dialog_title as text,
 * using the theme's extra-small title style and on-surface colour, unless the composer lets it
 * skip its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentExitDialogContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when the low two bits equal 2, e.g. changed 6;
        // shouldExecute uses that and bit 0 to decide whether to draw.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            String stringRes = StringResource.stringRes(PaymentStringResources.payment_confirm_exit_dialog_title, composer, 0);
            AppTextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getTitleExtraSmall();
            ComposeCalls.Text(stringRes, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the offline notice as a composable. It loads the network-settings string resource and
 * passes it, with a newline and an empty string, through StringsKt.Q. It then renders the result
 * with the theme's body text style and secondary text color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class OfflineMessageContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // If the changed bits report no change and skipping is allowed, nothing is drawn and the
        // group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String strQ = StringsKt.Q(StringResource.getString(composer, PaymentStringResources.offline_check_your_network_settings), "\n", "");
            TextStyleSpec textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).bodyText;
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette());
            ComposeCalls.Text(strQ, null, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

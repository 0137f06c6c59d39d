/*
 * Composable content lambda that shows the stored text as a padded Text, using the theme's
 * body-medium style and the palette's text colour, or skips its group when recomposition allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvoiceTextContent implements Function2 {
    public final String text;

    public InvoiceTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, as with changed 2, the first argument is false
        // and the composer may skip; with changed 3 it is true, so the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppTextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyMedium();
            long textColor = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).textColor;
            androidx.compose.ui.Modifier modifier = ComposeCalls.padding(androidx.compose.ui.Modifier.Companion,  12,  10);
            ComposeCalls.Text(this.text, modifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

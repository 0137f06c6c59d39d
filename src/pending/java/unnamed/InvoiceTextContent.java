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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // The text is recomposed only when inputs changed or skipping is not allowed; otherwise
        // the composer skips it.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            AppTextStyle textStyle = ((AppTypography) composer.P(ProviderHolder2.provider)).bodyMedium;
            long textColor = ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).textColor;
            // Padding of 12 horizontally and 10 vertically around the text, colored from the
            // theme's text color.
            androidx.compose.ui.d modifier = GooglePayCardSelectionClosedEvent.paddingSymmetric(androidx.compose.ui.d.a.a, 12, 10);
            TextComposable.text(this.text, modifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content that draws the stored text in the label style and the palette's text color,
 * skipping when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelText implements Function2 {
    public final String text;

    public LabelText(String text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The style and color are read from composition locals each time this body runs, so
            // theme changes reach the text without building a new LabelText.
            TypeStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).labelStyle;
            long j = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).textColor;
            ComposeCalls.Text(this.text, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

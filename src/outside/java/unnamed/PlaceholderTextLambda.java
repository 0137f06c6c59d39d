/*
 * Compose content lambda that shows a small body-text label: the main text when it is non-blank
 * and useText is set, otherwise the fallback, coloured with the input field's enabled or disabled
 * text colour; when the chosen string is blank, nothing is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;

public final class PlaceholderTextLambda implements Function2 {
    public final String text;
    public final boolean useText;
    public final String fallbackText;

    public PlaceholderTextLambda(String str, String str2, boolean z) {
        this.text = str;
        this.useText = z;
        this.fallbackText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bits 0–1 of the mask equal 2 when inputs are unchanged, which lets shouldExecute allow
        // the composer to skip the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // E.g. text "" with useText true falls back, and so does text "A" with useText false.
            String str = (StringsKt.isBlank(this.text) || !this.useText) ? this.fallbackText : this.text;
            if (!StringsKt.isBlank(str)) {
                // The text branch and the empty branch use different group keys, so switching
                // between them replaces the group instead of reusing its slots.
                composer.startReplaceGroup(425115072);
                TextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.typography)).getBodySmall();
                long j;
                // The colour depends only on useText, so a fallback shown with useText true still
                // uses the enabled colour.
                if (this.useText) {
                    composer.startReplaceGroup(706455712);
                    j = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getInputField().enabledText;
                } else {
                    composer.startReplaceGroup(706457003);
                    j = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getInputField().disabledText;
                }
                // Closes the inner colour group; the endReplaceGroup further down closes whichever
                // outer group was started.
                composer.endReplaceGroup();
                // The chosen string, colour and body-small style are passed, with the other
                // arguments given as null, zero or false.
                ComposeCalls.Text(str, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(416418983);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

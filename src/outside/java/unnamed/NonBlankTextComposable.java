/*
 * Compose function object that shows one small body-text line, choosing between a primary and a
 * fallback string. The primary text is used only when useAlternate is set and the text is not
 * blank, and it then gets the input field's accent color. Otherwise the fallback is shown in the
 * default color. A blank result draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;

public final class NonBlankTextComposable implements Function2 {
    public final String text;
    public final boolean useAlternate;
    public final String fallback;

    /**
     * Argument order differs from field order: primary, then fallback, then useAlternate.
     */
    public NonBlankTextComposable(String primary, String fallback, boolean useAlternate) { this.text = primary; this.useAlternate = useAlternate; this.fallback = fallback; }

    @Override
    public final Object invoke(Object composerObj, Object compositionFlags) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) compositionFlags;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String displayText = text;
            // Text "12" with useAlternate false shows the fallback, and text " " with useAlternate
            // true shows the fallback too.
            if (StringsKt.isBlank(text) || !useAlternate) {
                displayText = fallback;
            }
            // When the chosen text is blank nothing is drawn, but O(589003223) still opens a
            // section that the endReplaceGroup() below closes.
            if (!StringsKt.isBlank(displayText)) {
                composer.startReplaceGroup(602467856);
                TextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodySmall();
                long color;
                // This is the same condition that picked displayText, so the accent color appears
                // exactly when the primary text is displayed.
                if (useAlternate && !StringsKt.isBlank(text)) {
                    composer.startReplaceGroup(-950391216);
                    color = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getInputField().accentText;
                } else {
                    composer.startReplaceGroup(-950389925);
                    color = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getInputField().defaultText;
                }
                // Closes the color group opened in either branch before Text is emitted. The outer
                // group is closed after the if.
                composer.endReplaceGroup();
                ComposeCalls.Text(displayText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(589003223);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

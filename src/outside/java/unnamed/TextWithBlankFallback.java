/*
 * Composable body that shows the state's string as Text, or the pair's first element when that
 * string is blank. The text is styled with the pair's second element and the palette's text color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class TextWithBlankFallback implements Function2 {
    public final Pair placeholder;
    public final MutableState valueState;

    public TextWithBlankFallback(Pair placeholder, MutableState valueState) {
        this.placeholder = placeholder;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        String text;
        Composer composer2 = (Composer) composer;
        int changed = (Integer) i;
        // Runs unless the inputs are unchanged and the call is not forced. Example: changed 2
        // skips, while 0 or 3 runs.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            text = (String) valueState.getValue();
            // Empty and whitespace-only strings both count as blank.
            if (StringsKt.isBlank(text)) {
                text = (String) placeholder.getFirst();
            }
            TextStyleConfig textStyle = (TextStyleConfig) placeholder.getSecond();
            // Reading the palette through consume ties this text to that composition local.
            ComposeCalls.Text(text, null, ((ThemeColors) composer2.consume(LocalColorPalette.getLocalColorPalette())).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

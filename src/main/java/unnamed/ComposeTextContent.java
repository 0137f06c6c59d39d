/*
 * Composable content that shows the stored string as one text element, styled with the body-medium
 * style read from a composition local, or skips its group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeTextContent implements Function2 {
    public final String text;

    public ComposeTextContent(String contentDescriptionText) {
        this.text = contentDescriptionText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        // The body runs unless the low two bits of the change mask equal 2 and the composer agrees
        // to skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TextStyle textStyle = composer.consume(ProviderHolder2.provider).getBodyMedium();
            ComposeCalls.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

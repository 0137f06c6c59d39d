/*
 * Composable lambda that draws the stored text in the stored style, or nothing when the text is
 * blank. Each case opens its own replace group, and one shared endReplaceGroup closes it, so the
 * composer can tell the two layouts apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class NonBlankTextLambda implements Function2 {
    public final String text;
    public final TextStyle style;

    public NonBlankTextLambda(String text, TextStyle textStyle) {
        this.text = text;
        this.style = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // If changed & 3 equals 2, the parameters are reported as unchanged and the composer may
        // skip to the group end. For example, changed 0 or 1 reports a change and asks for the
        // body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String text = this.text;
            // isBlank is true for empty and whitespace-only strings, so "" and "  " both take the
            // empty branch.
            if (!StringsKt.isBlank(text)) {
                composer.startReplaceGroup(1961467442);
                ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, this.style, composer, 0, 24960, 110590);
            } else {
                // An empty group is still opened so the shared endReplaceGroup below always has a
                // matching start.
                composer.startReplaceGroup(1952995762);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

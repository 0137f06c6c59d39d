/*
 * Replay callback for TitleInfoContent.showTitleInfo. It keeps a string, an AnnotatedString and a
 * modifier, and passes them back, in that order, when invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String $text;
    public final androidx.compose.ui.text.AnnotatedString $style;
    public final androidx.compose.ui.Modifier $testTag;

    public StyledTextLambda(String text, androidx.compose.ui.text.AnnotatedString style, androidx.compose.ui.Modifier modifier, int flags) {
        this.$text = text;
        this.$style = style;
        this.$testTag = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags are fixed at updateChangedFlags(1); the constructor's flags are not passed
        // through.
        TitleInfoContent.showTitleInfo(this.$text, this.$style, this.$testTag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

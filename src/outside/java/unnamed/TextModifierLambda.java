/*
 * Compose restart lambda that shows ConfirmationTimerText's remaining time again with the captured
 * text and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextModifierLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int argument is not stored; invoke always passes updateChangedFlags(1) as the changed
     * value.
     */
    public TextModifierLambda(String text, androidx.compose.ui.Modifier modifier, int i) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        ConfirmationTimerText.showRemainingTime(this.text, this.modifier, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that draws a padded, clickable icon labelled passwordVisibilityToggle. The
 * painter comes from iconResId, and the click handler is a VisibilityToggleAction over
 * visibilityState. That handler is kept in the composer's remembered slot, so the same action
 * object survives recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PasswordVisibilityToggle2 implements Function2 {
    public final int iconResId;
    public final MutableState visibilityState;

    public PasswordVisibilityToggle2(int i, MutableState visibilityState) {
        this.iconResId = i;
        this.visibilityState = visibilityState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 is passed as the changed test. Flags of 2 give false, which lets the
        // composer skip, while 3 gives true and forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Painter painter = ButtonIconProvider.painter(this.iconResId, composer, 0);
            // Padding of 48 is applied first, and 12 is applied on top of it.
            Modifier modifier = ComposeCalls.padding(ComposeCalls.padding(Modifier.Companion, 48),  12);
            Object rememberedValue = composer.rememberedValue();
            // A new VisibilityToggleAction is built and written back only when the value read back
            // equals Composer.Companion.getEmpty(). Otherwise the action already stored is reused.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                MutableState visibilityState = this.visibilityState;
                rememberedValue = new VisibilityToggleAction(visibilityState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered action becomes the click handler of clickable, so a tap runs
            // VisibilityToggleAction against visibilityState.
            ButtonComposables.ImageWithFallback(painter, "passwordVisibilityToggle", ClickableModifier.clickable(modifier, null, null, false, null, (Function0) rememberedValue, 28), 0L, composer, 56, 8);
        } else {
            // Skipping leaves the output of the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

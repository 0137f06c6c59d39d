/*
 * Draws a 48-unit clickable icon loaded from the captured resource id, whose click handler is
 * built once as a ToggleAction over the captured visibility state.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PasswordVisibilityToggle implements Function2 {
    public final int iconRes;
    public final MutableState visibility;

    public PasswordVisibilityToggle(int i, MutableState mutableValue) {
        this.iconRes = i;
        this.visibility = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips drawing and calls skipToGroupEnd() when the composer reports no work is needed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Painter painter = ButtonIconProvider.load(this.iconRes, composer, 0);
            // Padding applies after the size, so the 12 is taken inside the 48 box, leaving 24 for
            // the icon.
            androidx.compose.ui.Modifier iconModifier = ComposeCalls.padding(ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 48),  12);
            Object remembered = composer.rememberedValue();
            // The click handler is created once and kept across recompositions.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The remembered handler keeps the first MutableState it saw; a different state
                // passed later is not picked up.
                remembered = new ToggleAction(this.visibility, 1);
                composer.updateRememberedValue(remembered);
            }
            // The handler becomes the onClick of the clickable modifier, and the content
            // description is a fixed string.
            ButtonComposables.icon(painter, "passwordVisibilityToggle", ClickableModifier.clickable(iconModifier, null, null, false, null, (Function0) remembered, 28), 0L, composer, 56, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

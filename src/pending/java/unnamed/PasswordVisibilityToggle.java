package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Draws the 48-size icon button that toggles visibility through the given MutableValue.
 */
public final class PasswordVisibilityToggle implements Function2 {
    public final int iconRes;
    public final MutableState visibility;

    public PasswordVisibilityToggle(int i, MutableState mutableValue) {
        this.iconRes = i;
        this.visibility = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips drawing and calls H() when the composer reports no work is needed.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            Painter painter = ButtonIconProvider.load(this.iconRes, composer, 0);
            // Padding 12 inside a size of 48 leaves 24 for the icon.
            androidx.compose.ui.d iconModifier = GooglePayCardSelectionClosedEvent.padding(ModifierSizing.size(androidx.compose.ui.d.a.a, 48), 12);
            Object remembered = composer.y();
            // The click handler is created once and kept across recompositions.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ToggleAction(this.visibility, 1);
                composer.r(remembered);
            }
            // The description "passwordVisibilityToggle" labels the button.
            ButtonComposables.icon(painter, "passwordVisibilityToggle", ClickableModifier.clickable(iconModifier, null, null, false, null, (Function0) remembered, 28), 0L, composer, 56, 8);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

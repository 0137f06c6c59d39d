/*
 * Restart lambda that passes its captured interaction source, modifier, state holder, enabled flag
 * and colour value to colors.a, along with the composer. The changed argument is only cast, and
 * the flags passed on come from a fixed constant rather than from changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class StyledComponent implements Function2 {
    public final androidx.compose.material3.v colors;
    public final MutableInteractionSource label;
    public final androidx.compose.ui.Modifier modifier;
    public final StateHolder17 icon;
    public final boolean enabled;
    public final long containerColor;

    public StyledComponent(androidx.compose.material3.v colors, MutableInteractionSource label, androidx.compose.ui.Modifier modifier, StateHolder17 icon, boolean enabled, long containerColor, int i) {
        this.colors = colors;
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.containerColor = containerColor;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The arguments go in field order, with the composer placed after the colour value.
        this.colors.a(this.label, this.modifier, this.icon, this.enabled, this.containerColor, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}

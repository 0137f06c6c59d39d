/*
 * Composable lambda that stores the arguments for MeasureSpacing.PriceBlock (state, modifier,
 * typography, three colours and a size) and calls it with them on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceBlockContent implements Function2 {
    public final SnackbarAction state;
    public final androidx.compose.ui.Modifier modifier;
    public final OutlineFactory typography;
    public final long accentColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final float size;
    public final int changed;

    public PriceBlockContent(SnackbarAction state, androidx.compose.ui.Modifier modifier, OutlineFactory typography, long accentColor, long secondaryColor, long tertiaryColor, float size, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.typography = typography;
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The three long colours go in the stored accent, secondary, tertiary order, and a reorder
        // would still compile because they share a type. The captured changed mask is ORed with 1
        // before updateChangedFlags.
        MeasureSpacing.PriceBlock(this.state, this.modifier, this.typography, this.accentColor, this.secondaryColor, this.tertiaryColor, this.size, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

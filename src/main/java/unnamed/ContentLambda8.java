/*
 * Compose callback that redraws the pricing content with the captured state and modifier on
 * whatever Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final BarcelonaPricingState state;
    public final Modifier modifier;

    public ContentLambda8(BarcelonaPricingState state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The changed mask handed on is derived from the constant 1 through updateChangedFlags,
        // the Compose runtime helper for recomposition bitmasks.
        int composerFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BarcelonaPricingContentKt.BarcelonaPricingContent(this.state, this.modifier, composer, composerFlag);
        return Unit.INSTANCE;
    }
}

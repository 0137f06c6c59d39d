/*
 * Calls the fee sections composable with the stored price breakdown and modifier whenever Compose
 * invokes this lambda.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda3 implements Function2 {
    public final PriceBreakdown priceBreakdown;
    public final Modifier modifier;

    public ModifierContentLambda3(PriceBreakdown priceBreakdown, Modifier dVar, int i) {
        this.priceBreakdown = priceBreakdown;
        this.modifier = dVar;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // The flags are derived from the constant 1, and the incoming int does not affect them.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        FeeSections.show(this.priceBreakdown, this.modifier, composer, n2);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that reruns FeeSections.DiscountRow with the captured amount, text and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountTextLambda implements Function2 {
    public final double amount;
    public final String text;
    public final Modifier modifier;

    /**
     * The int argument is not stored; the flags passed on come from a fixed mask.
     */
    public AmountTextLambda(double d, String str, Modifier modifier, int i) {
        this.amount = d;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 385 is 384 + 1, so bit 0, the forced-call bit, is already set before updateChangedFlags
        // adjusts the mask.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        FeeSections.DiscountRow(this.amount, this.text, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

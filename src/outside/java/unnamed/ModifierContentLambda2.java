/*
 * Composable lambda that draws the discount item content for one discount with the given callback
 * and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierContentLambda2 implements Function2 {
    public final Discount discount;
    public final Function1 callback;
    public final Modifier modifier;

    /**
     * changed is taken but not stored; invoke supplies its own flags.
     */
    public ModifierContentLambda2(Discount discount, Function1 function1, Modifier modifier, int changed) {
        this.discount = discount;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is read and dropped; the content always receives
        // updateChangedFlags(1) instead.
        int flags = ComposeChangedFlags2.updateChangedFlags(1);
        DiscountComposables.DiscountItemContent(this.discount, this.callback, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

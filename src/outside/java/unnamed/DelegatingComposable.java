/*
 * Composable restart lambda that calls DiscountListItemSlot again with the discount, callbacks,
 * modifier and checked state captured at construction, so the item can be recomposed on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final Boolean isChecked;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Discount state;

    public DelegatingComposable(Discount discount, Function1 function1, androidx.compose.ui.Modifier modifier2, Function0 function0, Function0 function02, Boolean bool, int i) {
        this.onValueChange = function1;
        this.state = discount;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.isChecked = bool;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed value 385 is passed through updateChangedFlags in place of the caller's flags,
        // so every restart sends the same flags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        // Both click callbacks come from the fields captured at construction.
        DiscountComposables.DiscountListItemSlot(this.state, this.onValueChange, this.modifier, onPrimaryClick, onSecondaryClick, this.isChecked, composer, b);
        return Unit.INSTANCE;
    }
}

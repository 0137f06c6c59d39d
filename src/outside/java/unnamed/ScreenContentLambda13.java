/*
 * a Compose restart lambda that calls DiscountScreens.DiscountContent again with the captured
 * discount, selection callback and modifier when its scope recomposes
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda13 implements Function2 {
    public final Discount discount;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * the caller's change mask. It is forwarded with its lowest bit set, through
     * updateChangedFlags, on each replay
     */
    public final int changed;

    public ScreenContentLambda13(Discount discount, Function1 function1, androidx.compose.ui.Modifier modifier, int i) {
        this.discount = discount;
        this.onSelect = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // the incoming int is only unboxed and plays no part in these flags; for example, a stored
        // mask of 0 goes in as 1
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DiscountScreens.DiscountContent(this.discount, this.onSelect, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

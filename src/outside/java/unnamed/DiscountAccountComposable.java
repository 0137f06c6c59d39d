/*
 * Holds every argument of a DiscountListContent call so that the call can be repeated later. When
 * invoked with a Composer and an Integer, it replays DiscountListContent with the stored state,
 * callbacks and modifier, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.discounts.account.DiscountListUiKt;
import net.quarotro.android.discounts.account.DiscountListUiState;

public final class DiscountAccountComposable implements Function2 {

    public final DiscountListUiState state;
    public final Function1 onAction;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change flags from the original call; invoke ORs in bit 0 before passing them to
     * updateChangedFlags.
     */
    public final int changed;

    public DiscountAccountComposable(DiscountListUiState discountListUiState, Function1 onAction, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, androidx.compose.ui.Modifier modifier, int changed) {
        super();
        state = discountListUiState;
        this.onAction = onAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // changed | 1 sets the lowest bit: a stored 6 (binary 110) is passed as 7 (binary 111).
        DiscountListUiKt.DiscountListContent(state, onAction, onPrimary, onSecondary, onTertiary, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

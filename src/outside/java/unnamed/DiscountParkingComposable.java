/*
 * Holds every argument of an ApplyDiscountsScreen call so that the call can be repeated later.
 * When invoked with a Composer and an Integer, it calls ApplyDiscountsScreen again with the stored
 * state, item list, enabled flag, callbacks and modifier, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.discounts.parking.ApplyDiscountsScreenKt;
import net.quarotro.android.discounts.parking.ApplyDiscountsUiState;

public final class DiscountParkingComposable implements Function2 {

    public final ApplyDiscountsUiState state;
    public final ItemList items;
    public final boolean enabled;
    public final Function1 onToggle;
    public final Function1 onSelect;
    public final Function0 onApply;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function1 onOpen;
    public final Function1 onLink;
    public final androidx.compose.ui.Modifier modifier;

    public DiscountParkingComposable(ApplyDiscountsUiState applyDiscountsUiState, ItemList list, boolean enabled, Function1 listItemLevelMax, Function1 pathAlign, Function0 startPos, Function0 updateMeasuredPos, Function0 onDismiss, Function1 onOpen, Function1 onLink, androidx.compose.ui.Modifier modifier, int changed) {
        super();
        state = applyDiscountsUiState;
        items = list;
        this.enabled = enabled;
        // Parameter names differ from the fields, so position decides: the fourth argument becomes
        // onToggle, the fifth onSelect, the sixth onApply and the seventh onBack.
        onToggle = listItemLevelMax;
        onSelect = pathAlign;
        onApply = startPos;
        onBack = updateMeasuredPos;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onLink = onLink;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from a constant 1 passed through updateChangedFlags, not from the changed
        // constructor argument.
        ApplyDiscountsScreenKt.ApplyDiscountsScreen(state, items, enabled, onToggle, onSelect, onApply, onBack, onDismiss, onOpen, onLink, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

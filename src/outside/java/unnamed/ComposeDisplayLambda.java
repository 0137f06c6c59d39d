/*
 * Restart lambda that repeats a discount code section call. It replays the ticket takeover state,
 * the long value, the discount state, the action callback, the modifier and the changed flags
 * captured when it was built. When Compose invokes it, only the composer comes from the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDisplayLambda implements Function2 {
    public final OngoingTicketTakeOverState state;
    public final long value;
    public final DiscountState shape;
    public final Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ComposeDisplayLambda(
            OngoingTicketTakeOverState state,
            long value,
            DiscountState shape,
            Function0 onAction,
            androidx.compose.ui.Modifier modifier,
            int flags
    ) {
        this.state = state;
        this.value = value;
        this.shape = shape;
        this.onAction = onAction;
        this.modifier = modifier;
        // These are the changed bits from the first call, and they stay unaltered until invoke
        // adjusts a copy.
        this.flags = flags;
    }

    @Override
    public Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        ((Integer) objB).intValue();
        // Sets the lowest bit on the stored flags before updateChangedFlags, so the section runs
        // again with its original arguments rather than being skipped.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DiscountCodeSection.discountCodeSection(this.state, this.value, this.shape, this.onAction, this.modifier,
                composer, i);
        return Unit.INSTANCE;
    }
}

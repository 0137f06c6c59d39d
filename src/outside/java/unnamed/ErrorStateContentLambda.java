/*
 * Compose restart function that calls DiscountComposables.DiscountItemCard again with the
 * discount, the two callbacks, the enabled flag and the modifier captured at construction, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ErrorStateContentLambda implements Function2 {
    public final Discount discountsState;
    public final Function1 onRetry;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ErrorStateContentLambda(Discount discountsState, Function1 onRetry, Function0 onDismiss, boolean enabled, androidx.compose.ui.Modifier modifier, int flags) {
        this.discountsState = discountsState; this.onRetry = onRetry; this.onDismiss = onDismiss;
        this.enabled = enabled; this.modifier = modifier; this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        ((Integer) n).getClass();
        // The stored flags are ORed with 1 before updateChangedFlags, so bit 0 is always set on
        // the way in. The Integer argument is only cast.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DiscountComposables.DiscountItemCard(discountsState, onRetry, onDismiss, enabled, modifier, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}

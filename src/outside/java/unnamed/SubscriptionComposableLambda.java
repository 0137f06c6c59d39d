/*
 * Replays SubscribeToParkUpsellContent with the five arguments captured at construction and the
 * Composer passed as the first argument, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscribeToParkUiKt;

public final class SubscriptionComposableLambda implements Function2 {
    public final SubscriptionPackage state;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onRetry;

    /**
     * The changed argument is accepted but not stored.
     */
    public SubscriptionComposableLambda(final SubscriptionPackage state, final Function1 onChange, final Function0 onDismiss, final androidx.compose.ui.Modifier modifier, final Function0 onRetry, final int changed) {
        this.state = state;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer) changed).getClass();
        // The flag word comes from the constant 1 alone, so it is the same on every invocation.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0b1);
        SubscribeToParkUiKt.SubscribeToParkUpsellContent(state, onChange, onDismiss, modifier, onRetry, (androidx.compose.runtime.Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

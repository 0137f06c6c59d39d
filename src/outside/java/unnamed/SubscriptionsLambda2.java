/*
 * Compose content lambda that renders the subscriptions banner for a captured SubscriptionsInfo
 * state with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscriptionsUiKt;

public final class SubscriptionsLambda2 implements Function2 {
    public final SubscriptionsInfo state;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public SubscriptionsLambda2(SubscriptionsInfo state, int i) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from the constant 1, and the bitmask passed as the second argument is
        // discarded.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionsUiKt.Banner(this.state, c, changedFlags);
        return Unit.INSTANCE;
    }
}

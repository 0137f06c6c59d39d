/*
 * Recompose entry that re-invokes SubscriptionsUiKt.PlanList with the captured SubscriptionsInfo
 * and content lambda. It keeps the caller's flags, sets bit 1 and passes the result through
 * updateChangedFlags; e.g. flags 6 become 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscriptionsUiKt;

public final class SubscriptionContent2 implements Function2 {
    public final SubscriptionsInfo viewModel;
    public final Function2 content;
    public final int flags;

    public SubscriptionContent2(SubscriptionsInfo subscriptionsInfo, Function2 function2, int flags) {
        this.viewModel = subscriptionsInfo;
        this.content = function2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object arg1) {
        Composer composer = (Composer) o;
        ((Integer) arg1).intValue();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SubscriptionsUiKt.PlanList(this.viewModel, this.content, composer, b);
        return Unit.INSTANCE;
    }
}

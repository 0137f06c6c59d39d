/*
 * A Compose restart lambda that redraws CorporateSubscriptionOverviewScreenKt.StatusDetails for a
 * captured inactive button state, using the captured flags rather than the ones passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.subscription.overview.ui.CorporateSubscriptionOverviewScreenKt;

public final class SubscriptionOverviewComposable implements Function2 {
    public final ButtonState2.Inactive state;
    public final int flags;

    public SubscriptionOverviewComposable(ButtonState2.Inactive state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int i = ((Integer)object1).intValue();
        // Setting the low bit forces the restarted call to run; for example captured flags 4
        // become 5 before updateChangedFlags adjusts them.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CorporateSubscriptionOverviewScreenKt.StatusDetails(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}

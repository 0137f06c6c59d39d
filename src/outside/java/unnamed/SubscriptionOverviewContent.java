/*
 * Compose lambda that runs StatusHeader again with the stored active button state and the captured
 * changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.subscription.overview.ui.CorporateSubscriptionOverviewScreenKt;

public final class SubscriptionOverviewContent implements Function2 {
    public final ButtonState2.Active state;
    public final int changed;

    public SubscriptionOverviewContent(ButtonState2.Active active, int changed) {
        this.state = active;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ButtonState2.Active active = this.state;
        // OR-ing 1 into the captured flags before updateChangedFlags keeps the caller's bits and
        // sets the lowest one; for example, changed 6 becomes 7.
        CorporateSubscriptionOverviewScreenKt.StatusHeader(active, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

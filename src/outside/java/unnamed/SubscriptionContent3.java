/*
 * Calls AddEmployeeButton again with the captured subscription model and click handler; the int
 * constructor argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.subscription.overview.ui.CorporateSubscriptionOverviewScreenKt;

public final class SubscriptionContent3 implements Function2 {
    public final SubscriptionModel model;
    public final Function0 onClick;

    public SubscriptionContent3(SubscriptionModel subscriptionModel, Function0 onClick, int i) {
        this.model = subscriptionModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the force bit is set, so the button is recomposed with none of the first call's
        // stability information; the changed value given to invoke is not used.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateSubscriptionOverviewScreenKt.AddEmployeeButton(this.model, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

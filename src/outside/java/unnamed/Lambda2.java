/*
 * Calls PrivateCreditInfoRow again with the stored credit info and button actions whenever Compose
 * invokes the lambda with a Composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Lambda2 implements Function2 {
    public final CreditInfo state;
    public final SingleMopPaymentSettingsButtonActions actions;
    public final int transitionFlags;

    public Lambda2(CreditInfo creditInfo, SingleMopPaymentSettingsButtonActions buttonActions, int i) {
        this.state = creditInfo;
        this.actions = buttonActions;
        this.transitionFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // transitionFlags | 1 sets the lowest bit of the stored flags before updateChangedFlags
        // runs. For example, a stored 4 becomes 5, and a stored 5 stays 5.
        PaymentSettingsSections.PrivateCreditInfoRow(this.state, this.actions, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.transitionFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures a payment profile and a payment view data item. When invoked, it forwards their two ids
 * to the edit-wallet click callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker5 implements Function0 {
    public final MultipleMopPaymentSettingsButtonActions action;
    public final PaymentProfile firstParam;
    public final PaymentViewData secondParam;

    public ActionInvoker5(MultipleMopPaymentSettingsButtonActions multipleMopPaymentSettingsButtonActions, PaymentProfile paymentProfile, PaymentViewData paymentViewData) {
        this.action = multipleMopPaymentSettingsButtonActions;
        this.firstParam = paymentProfile;
        this.secondParam = paymentViewData;
    }

    @Override
    public final Object invoke() {
        // The profile id goes first and the view data id second, matching the callback's parameter
        // order.
        this.action.onEditWalletClick.invoke(this.firstParam.paymentProfileId, this.secondParam.id);
        return Unit.INSTANCE;
    }
}

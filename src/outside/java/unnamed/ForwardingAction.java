/*
 * Deferred click action that forwards the stored payment view data's id to the holder's
 * onPaymentMethodOptionsClick callback, reading both only when invoked rather than at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {

    public final BusinessPaymentSettingsActions holder;

    public final PaymentViewData payload;

    public ForwardingAction(BusinessPaymentSettingsActions businessPaymentSettingsActions, PaymentViewData paymentViewData) {
        this.holder = businessPaymentSettingsActions;
        this.payload = paymentViewData;
    }

    @Override
    public final Object invoke() {
        this.holder.onPaymentMethodOptionsClick.invoke(this.payload.id);
        return Unit.INSTANCE;
    }
}

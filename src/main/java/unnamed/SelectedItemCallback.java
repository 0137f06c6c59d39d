/*
 * No-argument callback that reads the payment method type from the stored state and passes it to
 * the selection function, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedItemCallback implements Function0 {
    public final Function1 onSelected;
    public final PaymentMethodState state;

    public SelectedItemCallback(Function1 function1, PaymentMethodState paymentMethodState) {
        this.onSelected = function1;
        this.state = paymentMethodState;
    }

    @Override
    public final Object invoke() {
        // The state must be a PaymentMethodState.Loading when invoked; any other subtype throws
        // ClassCastException.
        String str = ((PaymentMethodState.Loading) this.state).getPaymentMethodType();
        this.onSelected.invoke(str);
        return Unit.INSTANCE;
    }
}

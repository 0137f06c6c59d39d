/*
 * Kotlin action that refreshes a payment flow handler and forwards its current value to a
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CurrentValueCallback implements Function0 {
    public final PaymentFlowListener listener;
    public final Function1 callback;

    public CurrentValueCallback(PaymentFlowListener listener, Function1 callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The listener must be a PaymentFlowHandler, or the cast throws ClassCastException.
        PaymentFlowListener listener = this.listener;
        ((PaymentFlowHandler) listener).refresh();
        FlowValue value = listener.currentValue();
        // With no current value the callback is skipped, and Unit is still returned.
        if (value != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}

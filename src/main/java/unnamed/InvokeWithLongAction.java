/*
 * A Kotlin Function0 that, when invoked, calls the function returned by the callbacks'
 * onStartChanged with the start time captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWithLongAction implements Function0 {
    public final PaymentCallbacks callbacks;
    public final long startTime;

    public InvokeWithLongAction(PaymentCallbacks paymentDropInCallbacks, long startTime) {
        this.callbacks = paymentDropInCallbacks;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        this.callbacks.onStartChanged().invoke(this.startTime);
        return Unit.INSTANCE;
    }
}

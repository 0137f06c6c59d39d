/*
 * A no-argument function that reports an error. It passes the account's payment profile device id,
 * or null when there is no account, to the callbacks' onError handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder2 implements Function0 {
    public final ScreenCallbacks2 $callbacks;
    public final AppConfigProvider $paymentError;

    public ValueForwarder2(ScreenCallbacks2 screenCallbacks2, AppConfigProvider appConfigProvider) {
        this.$callbacks = screenCallbacks2;
        this.$paymentError = appConfigProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onError = this.$callbacks.getOnError();
        PaymentState reason = this.$paymentError.getAccount();
        // getAccount may return null, and the ternary then forwards null instead of failing.
        onError.invoke(reason != null ? reason.getPaymentProfileDeviceId() : null);
        return Unit.INSTANCE;
    }
}

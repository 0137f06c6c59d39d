/*
 * Compose lambda that calls PersonalPaymentSection with the captured title, view state and
 * callbacks on the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentdeviceselector.ui.PaymentDeviceSelectorComposables;

public final class PaymentDeviceSelectorContent implements Function2 {

    public final String $title;
    public final PaymentDeviceSelectorViewState $viewState;
    public final PaymentDeviceCallbacks $callback;
    /**
     * Copied from the constructor's changed argument and used as the base for the flags on each
     * call.
     */
    public final int changedBits;

    public PaymentDeviceSelectorContent(String str, PaymentDeviceSelectorViewState paymentDeviceSelectorViewState, PaymentDeviceCallbacks paymentDeviceCallbacks, int changed) {
        this.$title = str;
        this.$viewState = paymentDeviceSelectorViewState;
        this.$callback = paymentDeviceCallbacks;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured mask is set before it goes through updateChangedFlags;
        // changedBits 6 becomes 7, and 7 stays 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        String title = this.$title;
        PaymentDeviceSelectorViewState viewState = this.$viewState;
        PaymentDeviceCallbacks callback = this.$callback;
        PaymentDeviceSelectorComposables.PersonalPaymentSection(title, viewState, callback, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Done action for the payment device selector. When invoked, it records a
 * PaymentDeviceSelectorEvent through the view model's tracker and then calls the callbacks'
 * onDone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel;

public final class PaymentDeviceSelectedAction implements Function0 {
    public final PaymentDeviceSelectorViewModel viewModel;
    public final PaymentDeviceCallbacks callbacks;

    public PaymentDeviceSelectedAction(PaymentDeviceSelectorViewModel viewModel, PaymentDeviceCallbacks paymentDeviceCallbacks) {
        this.viewModel = viewModel;
        this.callbacks = paymentDeviceCallbacks;
    }

    @Override
    public final Object invoke() {
        this.viewModel.eventTracking.tracker.track(new PaymentDeviceSelectorEvent());
        // Tracking runs before onDone, so the event is recorded even if onDone throws.
        this.callbacks.getOnDone().invoke();
        return Unit.INSTANCE;
    }
}

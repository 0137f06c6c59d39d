/*
 * Zero-argument callback whose kind chooses one of two actions. Kind 0 reads a
 * ConfirmChargingViewState from a Compose State and passes its priceBreakdown to a one-argument
 * callback. Any other kind sends TapEventKey(2) through the PaymentSettingsViewModel tracker, then
 * runs a no-argument callback. Both paths return Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel;
import androidx.compose.runtime.State;

public final class ActionCallback3 implements Function0 {
    public final int kind;
    public final Object target;
    public final Function callback;

    public ActionCallback3(int i, Object obj, Function function) {
        this.kind = i;
        this.target = obj;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                State state = (State) this.target;
                Function1 onPriceDetails = (Function1) this.callback;
                PriceBreakdown priceBreakdown = ((ConfirmChargingViewState) state.getValue()).priceBreakdown;
                // When there is no breakdown the callback is skipped, so the call does nothing.
                if (priceBreakdown != null) {
                    onPriceDetails.invoke(priceBreakdown);
                }
                return unit;
            default:
                PaymentSettingsViewModel viewModel = (PaymentSettingsViewModel) this.target;
                Function0 onAddPayment = (Function0) this.callback;
                // The tap event is sent before the add-payment callback runs.
                viewModel.tracker.send(new TapEventKey(2));
                onAddPayment.invoke();
                return unit;
        }
    }
}

/*
 * a callback that runs one of three UI actions chosen by kind. The types of the two captured
 * objects depend on that kind, and a mismatched pair fails with ClassCastException only when
 * invoked
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvi.ActionDispatcherViewModel;
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel;
import net.quarotro.android.welcomescreen.ui.WelcomeEvent;
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel;

public final class DispatchAction7 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction7(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // kind 0: first is the wheel-screen view model, and second is the time selection
            // passed to pickStartEndTime
            case 0:
                ((ModalWheelScreenCommonViewModel) this.first).pickStartEndTime((ModalWheelScreenCommonViewModel.TimeSelection) (TimePickerCallback) this.second);
                return Unit.INSTANCE;
            // kind 1: first is a two-argument callback, invoked with the key and value of the
            // PaymentViewData held in second
            case 1:
                {
                    Function2 callback = (Function2) this.first;
                    PaymentViewData paymentViewData = (PaymentViewData) this.second;
                    callback.invoke(paymentViewData.key, paymentViewData.value);
                    return Unit.INSTANCE;
                }
            // any other kind sends a BackPressed welcome event, carrying the string in second,
            // through the welcome screen view model's submitAction
            default:
                {
                    ActionDispatcherViewModel viewModel = (WelcomeScreenViewModel) this.first;
                    String value = (String) this.second;
                    viewModel.submitAction(new WelcomeEvent.BackPressed(value));
                    return Unit.INSTANCE;
                }
        }
    }
}

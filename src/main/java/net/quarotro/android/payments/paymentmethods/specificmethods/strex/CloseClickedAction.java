/*
 * Handles a close click on the Strex screen. It calls onCloseClicked on the view model first, then
 * posts a SingleEvent wrapping Unit to the navigation service's events through
 * setValueFromBackground.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.strex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.MainThreadMutableLiveData;
import unnamed.SingleEvent;

public final class CloseClickedAction implements Function0 {
    public final StrexViewModel $viewModel;

    public CloseClickedAction(StrexViewModel strexViewModel) {
        this.$viewModel = strexViewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.onCloseClicked();
        MainThreadMutableLiveData events = this.$viewModel.getNavigationService().getEvents();
        Unit unit = Unit.INSTANCE;
        events.setValueFromBackground(new SingleEvent<>(unit));
        return unit;
    }
}

/*
 * Forwards a next click to onNextClicked only when the current state's code input reports
 * complete. Otherwise the click is dropped, and Unit is returned either way.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.strex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class NextClickedAction implements Function0 {
    public final StrexViewModel $viewModel;

    public NextClickedAction(StrexViewModel strexViewModel) {
        this.$viewModel = strexViewModel;
    }

    @Override
    public final Object invoke() {
        if (this.$viewModel.getState().getValue().getCodeInput().isComplete()) {
            this.$viewModel.onNextClicked();
        }
        return Unit.INSTANCE;
    }
}

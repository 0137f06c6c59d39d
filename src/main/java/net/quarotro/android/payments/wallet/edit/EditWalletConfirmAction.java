package net.quarotro.android.payments.wallet.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import unnamed.EditWalletState;
import unnamed.WalletEditSaveTappedEvent;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Save action for the edit wallet screen: tracks the tap, updates state, then persists the
 * selected top up amount.
 */
public final class EditWalletConfirmAction implements Function0<Unit> {
    public final EditWalletViewModel $viewModel;

    public EditWalletConfirmAction(EditWalletViewModel editWalletViewModel) {
        this.$viewModel = editWalletViewModel;
    }

    @Override
    public final Unit invoke() {
        EditWalletViewModel editWalletViewModel = this.$viewModel;
        editWalletViewModel.getEditWalletTracker().getAnalyticsRecorder().track(new WalletEditSaveTappedEvent());
        MutableStateFlow<EditWalletState> stateFlowImpl = editWalletViewModel.getState();
        // The state is updated before the amount is read, so the launched update sees the value
        // written here.
        // Mask 15 keeps the loading flag, the amounts and the result; the save button is disabled.
        EditWalletState current = stateFlowImpl.getValue();
        stateFlowImpl.setValue(EditWalletState.update(current, current.getTopUpAmount(), null, false, 15));
        int amount = stateFlowImpl.getValue().getTopUpAmount().getSelectedAmount();
        // Runs in the view model scope so the save is cancelled with the view model, not with the
        // screen.
        // (The compiled launch of updateWalletTopUpAmount's coroutine body: the view model's own launch.)
        editWalletViewModel.updateWalletTopUpAmount(amount);
        return Unit.INSTANCE;
    }
}

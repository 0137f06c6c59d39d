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
        editWalletViewModel.editWalletTracker.analytics.track(new WalletEditSaveTappedEvent());
        MutableStateFlow stateFlowImpl = editWalletViewModel.state;
        // The state is updated before the amount is read, so the launched update sees the value
        // written here.
        stateFlowImpl.k(null, EditWalletState.copy$default((EditWalletState) stateFlowImpl.getValue(), null, null, false, 15));
        int amount = ((EditWalletState) stateFlowImpl.getValue()).topUp.amount;
        // Runs in the view model scope so the save is cancelled with the view model, not with the
        // screen.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editWalletViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditWalletViewModel$updateWalletTopUpAmount$1(editWalletViewModel, amount, null));
        return Unit.INSTANCE;
    }
}

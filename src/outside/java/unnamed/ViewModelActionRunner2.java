/*
 * Runs one of two actions on a captured view model, chosen by kind. Kind 0 validates the
 * add-wallet form and returns the result. Any other kind switches the account state to an error
 * view state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.payments.wallet.add.AddWalletViewModel;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionRunner2 implements Function0 {
    public final ViewModel owner;
    public final int kind;

    public ViewModelActionRunner2(ViewModel baseViewModel, int kind) {
        this.kind = kind;
        this.owner = baseViewModel;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow stateFlowImpl;
        Object value;
        switch (this.kind) {
            case 0:
                return ((AddWalletViewModel) this.owner).walletFormState.validate();
            default:
                stateFlowImpl = ((AccountStateHolder) this.owner).accountState;

                // The read and copy repeat until d returns true for the value just read, so the
                // new state is always built from the latest value.
                do {
                    value = stateFlowImpl.getValue();
                } while (!stateFlowImpl.d(value, SelectPaymentUiState.copy((SelectPaymentUiState) value, null, null, ViewState2.ErrorState.INSTANCE, 7)));
                return Unit.INSTANCE;
        }
    }
}

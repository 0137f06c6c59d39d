package net.quarotro.android.payments.paymentmethods.specificmethods.strex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineLauncher;
import unnamed.ViewModelScopes;

public final class NextClickedAction implements Function0 {
    public final StrexViewModel $viewModel;

    public NextClickedAction(StrexViewModel strexViewModel) {
        this.$viewModel = strexViewModel;
    }

    @Override
    public final Object invoke() {
        // Next does nothing while the form is invalid, so an invalid form never starts the
        // coroutine.
        if (((StrexScreenState) this.$viewModel.screenState.getValue()).form.isValid) {
            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this.$viewModel), null, null, new StrexViewModel$onNextClicked$1$1(this.$viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}

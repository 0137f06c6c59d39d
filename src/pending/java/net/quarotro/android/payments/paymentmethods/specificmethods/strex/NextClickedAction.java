package net.quarotro.android.payments.paymentmethods.specificmethods.strex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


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
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StrexViewModel$onNextClicked$1$1(this.$viewModel, null));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles the page-one next tap on the direct-debit onboarding view model. It resets pageOneState
 * to false, launches a coroutine in the view model's scope, and then clears a settings flag.
 * setFlag(false) does not wait for the launched coroutine to finish.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;



public final class PageOneNextTappedAction implements Function0 {
    public final AfterPayDirectDebitOnboardingViewModel $viewModel;

    public PageOneNextTappedAction(AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel) {
        this.$viewModel = afterPayDirectDebitOnboardingViewModel;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow stateFlowImpl = this.$viewModel.pageOneState;
        // This compare-and-set retry loop writes false whatever the earlier value was. If another
        // writer changes the value between the read and the set, it retries, which is the expanded
        // form of MutableStateFlow.update.
        while (true) {
            Object value = stateFlowImpl.getValue();
            if (stateFlowImpl.compareAndSet(value, Boolean.FALSE)) {
                break;
            }
        }
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AfterPayDirectDebitOnboardingViewModel$onPageOneNextTapped$2$2(this.$viewModel, null));
        this.$viewModel.settings.setFlag(false);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument supplier chosen by kind. Kind 0 returns the current value of an AfterPay
 * direct-debit onboarding view model's state flow. Any other kind reads a MutableState and returns
 * its value as an ImplementationMode.
 */
package unnamed;

import androidx.camera.viewfinder.core.ImplementationMode;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import androidx.compose.runtime.MutableState;

public final class ViewModelStateThunk implements Function0 {
    public final int kind;
    public final Object source;

    public ViewModelStateThunk(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AfterPayDirectDebitOnboardingViewModel viewModel = (AfterPayDirectDebitOnboardingViewModel) this.source;
                return viewModel.stateFlow.current();
            }
            default: {
                MutableState mutableValue = (MutableState) this.source;
                Object value = mutableValue.getValue();
                // A non-null value of another type fails here with ClassCastException; null passes
                // through unchanged.
                return (ImplementationMode) value;
            }
        }
    }
}

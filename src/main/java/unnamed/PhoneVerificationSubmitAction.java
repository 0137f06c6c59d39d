/*
 * Builds a submit-code event from the current verification screen state and passes it to the
 * verification view model when invoked. The Compose State is read at invocation time, not at
 * construction. The event therefore carries the recipient, market country, code and last
 * one-time-password method held at that moment, with the stored tracking data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import androidx.compose.runtime.State;

public final class PhoneVerificationSubmitAction implements Function0 {
    public final VerificationCodeViewModel $viewModel;
    public final VerifyCodeScreenTrackingData $navigator;
    public final State $state$delegate;

    public PhoneVerificationSubmitAction(VerificationCodeViewModel verificationCodeViewModel, VerifyCodeScreenTrackingData verifyCodeTrackingData, State composeState) {
        this.$viewModel = verificationCodeViewModel;
        this.$navigator = verifyCodeTrackingData;
        this.$state$delegate = composeState;
    }

    @Override
    public final Object invoke() {
        // Each field comes from its own getValue call on the same State, in the order the event's
        // constructor expects; the tracking data object goes last.
        ScreenEvent3.SubmitCode submitCode = new ScreenEvent3.SubmitCode(((VerificationCodeViewState) this.$state$delegate.getValue()).getRecipient(), ((VerificationCodeViewState) this.$state$delegate.getValue()).getMarketCountryISO(), ((VerificationCodeViewState) this.$state$delegate.getValue()).getVerificationCode(), ((VerificationCodeViewState) this.$state$delegate.getValue()).getLastOtpMethodType(), this.$navigator);
        this.$viewModel.submitAction(submitCode);
        return Unit.INSTANCE;
    }
}

/*
 * Handles a resend tap. While the resend countdown is above zero it does nothing. Otherwise it
 * submits ResendButtonTapped with the last OTP method and the tracking data. For EMAIL it then
 * submits RequestCode with the recipient and market country. For any other method it instead shows
 * the bottom sheet by setting sheetVisible to true and sheetEvent to VISIBLE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvi.ActionDispatcherViewModel;
import net.quarotro.android.verification.model.OtpMethodType;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SendOtpAction implements Function0 {
    public final net.quarotro.android.phoneverification.ui.VerificationCodeViewModel viewModel;
    public final VerifyCodeScreenTrackingData method;
    public final State stateFlow;
    public final MutableState sheetVisible;
    public final MutableState sheetEvent;

    public SendOtpAction(net.quarotro.android.phoneverification.ui.VerificationCodeViewModel viewModel,
                         VerifyCodeScreenTrackingData method,
                         State stateFlow,
                         MutableState sheetVisible,
                         MutableState sheetEvent) {
        this.viewModel = viewModel;
        this.method = method;
        this.stateFlow = stateFlow;
        this.sheetVisible = sheetVisible;
        this.sheetEvent = sheetEvent;
        return;
    }

    @Override
    public final Object invoke() {
        ActionDispatcherViewModel viewModel = this.viewModel;
        State state = this.stateFlow;
        Unit unit = Unit.INSTANCE;
        // Each later step calls state.getValue() again instead of reusing this read, so each step
        // sees the value current at that moment.
        int secondsToResend = ((VerificationCodeState) state.getValue()).secondsToResend;
        // Resend is still on cooldown
        if (secondsToResend > 0) {
            // Zero or negative counts, such as 0 or -1, pass through; a count of 5 returns here
            // without submitting anything.
            return unit;
        }
        OtpMethodType lastMethod = ((VerificationCodeState) state.getValue()).lastOtpMethodType;
        viewModel.submitAction(new ScreenEvent3.ResendButtonTapped(lastMethod, this.method));
        // Any method other than EMAIL, including null, takes this branch, so only email reaches
        // the direct RequestCode below.
        if (((VerificationCodeState) state.getValue()).lastOtpMethodType != OtpMethodType.EMAIL) {
            this.sheetVisible.setValue(Boolean.valueOf(true));
            this.sheetEvent.setValue(RallyBottomSheetEvent.VISIBLE);
            return unit;
        }
        // The method is fixed to EMAIL because only that case reaches this line; recipient and
        // marketCountryISO are read fresh from the state.
        viewModel.submitAction(new ScreenEvent3.RequestCode(((VerificationCodeState) state.getValue()).recipient, ((VerificationCodeState) state.getValue()).marketCountryISO, OtpMethodType.EMAIL, this.method));
        return unit;
    }
}

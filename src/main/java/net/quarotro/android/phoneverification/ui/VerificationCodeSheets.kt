/*
 * Draws the two bottom sheets of the verification-code screen from VerificationCodeViewState. The
 * resend sheet offers a new code by SMS, optionally by voice call, or cancel. The network error
 * sheet offers a retry. Both map isLoading to RallyButtonState.LOADING on their action buttons,
 * and the resend sheet reports its closing through RallyBottomSheetEvent.HIDDEN.
 */
package net.quarotro.android.phoneverification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.VerificationCodeViewState

/**
 * The resend sheet of the code screen: a new code by SMS, by voice call when the state offers it,
 * or cancel. Choosing a way closes the sheet; cancel closes it and reports the dismissal.
 */
@Composable
internal fun VerificationBottomSheetContent(
    contentState: VerificationCodeViewState,
    onSmsClick: (OtpMethodType) -> Unit,
    onEvent: (RallyBottomSheetEvent) -> Unit,
    onHidden: () -> Unit,
) {
    // Both resend buttons share this one state, so they show loading together. The cancel button
    // takes no state.
    val buttonState = if (contentState.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.phoneverification_resend),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.titleSmall,
        )
        Text(
            text = stringResource(R.string.phoneverification_sheet_body),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = LocalColorPalette.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodyMedium,
        )
        // onSmsClick runs before the hide event, so the chosen method is handed over first. The
        // same callback serves both methods, which differ only in the OtpMethodType argument, SMS
        // or CALLOUT.
        SecondaryButton(
            text = stringResource(R.string.phoneverification_sheet_action_sms),
            modifier = Modifier.fillMaxWidth().testTag("resendOtpSms"),
            onClick = {
                onSmsClick(OtpMethodType.SMS)
                onEvent(RallyBottomSheetEvent.HIDDEN)
            },
            state = buttonState,
        )
        // When voiceCallOtp is false, only the SMS and cancel buttons appear. This button's 8.dp
        // top padding keeps it apart from the SMS button.
        if (contentState.voiceCallOtp) {
            SecondaryButton(
                text = stringResource(R.string.phoneverification_sheet_action_voice_call),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("resendOtpVoice"),
                onClick = {
                    onSmsClick(OtpMethodType.CALLOUT)
                    onEvent(RallyBottomSheetEvent.HIDDEN)
                },
                state = buttonState,
            )
        }
        // Cancel is the only button here that calls onHidden, and it does so before the hide
        // event. Choosing SMS or voice call therefore never reports a dismissal.
        TextButton(
            text = stringResource(R.string.phoneverification_sheet_action_cancel),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            onClick = {
                onHidden()
                onEvent(RallyBottomSheetEvent.HIDDEN)
            },
        )
    }
}

/**
 * The network error sheet of the code screen: the error and a try-again that repeats the request.
 */
@Composable
internal fun NetworkErrorBottomSheetContent(
    contentState: VerificationCodeViewState,
    onTryAgain: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.generic_network_error_title),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.titleSmall,
        )
        Text(
            text = stringResource(R.string.generic_network_error_description),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = LocalColorPalette.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodyMedium,
        )
        // onTryAgain is passed as is. This sheet sends no hide event, so closing it is left to the
        // caller.
        PrimaryButton(
            text = stringResource(R.string.generic_error_view_try_again_text),
            modifier = Modifier.fillMaxWidth(),
            onClick = onTryAgain,
            state = if (contentState.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
        )
    }
}

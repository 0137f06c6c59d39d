package net.quarotro.android.phoneverification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.VerificationCodeFormState

/**
 * The verification-code page's compose form (VerificationCodeActivity under VerificationCodeComposeEnabled), written
 * back from its caller (VerificationCodeContent passes the form state, the activity's back press and eight callbacks
 * in this order, then a null modifier and whether the screen is narrow): the six-digit code field reports each change,
 * and the resend line shows the countdown until a resend is allowed, then asks for a new code by SMS. The callbacks
 * whose activity case waits (help, resend options, password, method pick, feedback) are taken in their places.
 */
@Composable
fun VerificationCodeScreen(
    formState: VerificationCodeFormState,
    onBackClick: () -> Unit,
    onResendSmsClick: () -> Unit,
    onHelpClick: () -> Unit,
    onVoiceCallClick: () -> Unit,
    onResendOptionsClick: () -> Unit,
    onUsePasswordClick: () -> Unit,
    onOtpMethodSelected: (Any?) -> Unit,
    onCodeChanged: (String) -> Unit,
    onCodeFeedback: () -> Unit,
    modifier: Modifier?,
    isCompact: Boolean,
) {
    Column(
        modifier = (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = if (isCompact) 8.dp else 24.dp),
    ) {
        NumbersEditText3PA(
            text = formState.verificationCode,
            modifier = Modifier.testTag("verificationCodeInput"),
            onOtpTextChange = onCodeChanged,
        )
        // Until the resend timer ends the line shows the countdown; then a tap asks for a new code.
        val resendModifier = Modifier.padding(top = 24.dp).testTag("btResendCode")
        if (formState.isResendCodeAvailable) {
            Text(
                text = stringResource(R.string.phoneverification_resend),
                modifier = resendModifier.clickable(onClick = onResendSmsClick),
                color = LocalColorPalette.current.primary,
                style = LocalAppTypography.current.body,
            )
        } else {
            Text(
                text = stringResource(R.string.phoneverification_resend_in, formState.resendingCountDownText),
                modifier = resendModifier,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

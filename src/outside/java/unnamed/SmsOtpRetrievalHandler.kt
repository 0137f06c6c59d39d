/*
 * Handles the ActivityResult of the SMS retrieval. It takes the message text from a successful
 * result, extracts a code with smsCodeRegex and submits it to the view model as an automatically
 * retrieved OTP, together with the tracking data and method type.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import net.quarotro.android.verification.model.OtpMethodType

public class SmsOtpRetrievalHandler(
    public val smsCodeRegex: Regex,
    public val presenter: VerificationCodeViewModel,
    public val otpMethod: OtpMethodType,
    public val verificationFlow: VerifyCodeScreenTrackingData,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Results other than RESULT_OK, and results without data, do nothing; no event is sent.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing message extra becomes an empty string, so the regex search still runs
                // instead of failing on null.
                val message = it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                // Only the first match is used, and its whole matched text becomes the code rather
                // than a capture group. For example, a regex of \d{6} applied to "Code 123456"
                // gives "123456".
                smsCodeRegex.find(message)?.value?.let { code ->
                    presenter.submitAction(
                        ScreenEvent3.OtpRetrievedAutomatically(
                            verifyCodeTrackingData = verificationFlow,
                            code = code,
                            otpType = otpMethod,
                        )
                    )
                }
            }
        }
    }
}

/*
 * Sets the accessibility description of the resend button. While seconds remain, it uses a
 * countdown message; otherwise it uses a plain resend message.
 */
package unnamed

import android.content.res.Resources
import java.util.Locale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ResendTimerSemantics(
    val secondsRemaining: Int,
    val resources: Resources,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription =
            if (secondsRemaining > 0) {
                // Minutes are fixed at 0 and seconds are zero-padded, so 5 becomes "0:05".
                val formattedTime = String.format(Locale.getDefault(), "0:%02d", secondsRemaining)
                resources.getString(
                    R.string.verification_resend_in_button_talkback,
                    formattedTime,
                )
            } else {
                // Zero or negative seconds land here.
                resources.getString(
                    R.string.verification_resend_button_talkback,
                )
            }
    }
}

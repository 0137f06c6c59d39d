package unnamed

import android.os.CountDownTimer
import android.view.View
import java.util.Locale
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment

/**
 * Runs the wait after the SMS request limit was reached: the warning card's timer shows the time
 * left, and at the end the card is hidden and a resend is allowed again. Ticks that come after
 * the fragment's view is gone change nothing.
 */
internal class ResendCountdownTimer(
    private val fragment: LegacyVerificationCodeFragment,
) : CountDownTimer(180000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        fragment.binding?.warningTimer?.text =
            String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        val binding = fragment.binding ?: return
        binding.warningCard.visibility = View.GONE
        fragment.enableResendButton()
    }
}

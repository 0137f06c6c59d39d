/*
 * Runs a five-minute countdown (300000 ms, ticking every 1000 ms) that shows the remaining time in
 * the fragment's footer. When it finishes, it hides the card and shows the error and subtitle
 * texts.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment

class VerificationCountdownTimer(private val fragment: LegacyVerificationCodeFragment) : CountDownTimer(300000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.binding?.footerText?.text = fragment.getString(R.string.warning_timer, fragment.viewModel.formatRemainingTime(millisUntilFinished))
    }

    override fun onFinish() {
        fragment.binding?.cardView?.visibility = View.GONE
        fragment.binding?.errorText?.visibility = View.VISIBLE
        fragment.binding?.subtitleText?.visibility = View.VISIBLE
    }

}

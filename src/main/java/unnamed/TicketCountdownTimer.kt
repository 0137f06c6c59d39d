/*
 * Countdown timer that ticks each second and writes the remaining time as minutes:seconds into the
 * host VerifyLPNViewModel's view state. When the countdown ends, it clears the host's errors.
 */
package unnamed

import android.os.CountDownTimer
import java.util.Locale
import kotlinx.coroutines.flow.update
import net.quarotro.android.mfv.VerifyLPNViewModel

class TicketCountdownTimer(
    private val host: VerifyLPNViewModel,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms left is 125 s, which gives 2 minutes and 5 seconds and is shown as
        // 02:05.
        host.viewStateStream.update { current ->
            current.copy(
                countdown = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    millisUntilFinished / 1000 / 60,
                    millisUntilFinished / 1000 % 60,
                ),
            )
        }
    }

    override fun onFinish() {
        host.clearErrors()
    }
}

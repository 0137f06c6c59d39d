/*
 * Countdown timer that hands each tick's remaining milliseconds to a listener and does nothing
 * when it finishes.
 */
package unnamed

import android.os.CountDownTimer

class TickingCountDownTimer(
  millisInFuture: Long,
  countDownInterval: Long,
  val tickListener: (Long) -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {
  override fun onTick(millisUntilFinished: Long) {
    tickListener(millisUntilFinished)
  }

  override fun onFinish() {}
}

/*
 * Counts countDownSeconds down once per second and writes each new value into the view state's
 * longCountdownValue, ending at 0.
 */
package net.quarotro.android.phoneverification.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel2
import unnamed.VerificationCodeViewState

class VerificationCodeViewModel : BaseViewModel2<VerificationCodeViewState>() {
    var countDownSeconds: Int = 0

    fun startCountDown() {
        viewModelScope.launch {
            // If the value is 0 or less, the loop is skipped and only the final update to 0 runs.
            if (countDownSeconds > 0) {
                delay(1000)
                do {
                    countDownSeconds--
                    viewStateStream.update {
                        it.copy(longCountdownValue = countDownSeconds)
                    }
                    // From 3, the values 2, 1 and 0 are published at one-second intervals, with no
                    // wait after reaching 0.
                    if (countDownSeconds > 0) delay(1000)
                } while (countDownSeconds > 0)
            }

            viewStateStream.update {
                it.copy(longCountdownValue = 0)
            }
        }
    }
}

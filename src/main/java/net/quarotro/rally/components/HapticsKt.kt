/*
 * Plays short haptic pulse patterns as suspending sequences, so they must run in a coroutine. The
 * error pattern is four pulses 90 ms apart with a long press third, and the success pattern is two
 * pulses 110 ms apart. Cancelling the coroutine during a delay drops the remaining pulses.
 */
package net.quarotro.rally.components

import kotlinx.coroutines.delay

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

public suspend fun hapticErrorFeedback(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    delay(90L)
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    delay(90L)
    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
    delay(90L)
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}

public suspend fun hapticSuccessFeedback(haptics: HapticFeedback) {
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    delay(110L)
    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}

package net.quarotro.rally.components

import kotlinx.coroutines.delay

import unnamed.SizeAndFormat

/**
 * Four pulses with 90ms gaps, 270ms from first to last. Callers suspend for the whole pattern.
 */
public suspend fun hapticErrorFeedback(haptics: SizeAndFormat) {
    haptics.perform(9)
    delay(90L)
    haptics.perform(9)
    delay(90L)
    haptics.perform(0)
    delay(90L)
    haptics.perform(9)
}

/**
 * Two pulses 110ms apart. Callers suspend until the second is sent.
 */
public suspend fun hapticSuccessFeedback(haptics: SizeAndFormat) {
    haptics.perform(9)
    delay(110L)
    haptics.perform(0)
}

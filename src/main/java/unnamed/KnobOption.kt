/*
 * Converts durations to rotation speeds as 360 / (size / duration); size 2s with fastDuration 1s
 * gives 180.
 */
package unnamed

import kotlin.time.Duration

class KnobOption(
    size: Duration,
    fastDuration: Duration,
    slowDuration: Duration,
) {
    val fastSpeed: Float = ((360f / (size / fastDuration))).toFloat()
    val slowSpeed: Float = ((360f / (size / slowDuration))).toFloat()
}

package unnamed

import kotlin.time.Duration.Companion.milliseconds

/**
 * Splits a duration in milliseconds into whole days, hours, minutes and seconds; the remainder
 * below a second is dropped.
 */
fun Long.toTimeComponents(): TimeComponents =
    milliseconds.toComponents { days, hours, minutes, seconds, _ ->
        TimeComponents(days.toInt(), hours, minutes, seconds)
    }

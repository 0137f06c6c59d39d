/*
 * Turns a millisecond progression into a step-dots state, but only for sparse schedules.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

fun LongProgression.toTimeRange(): StepDotsState? {
    val stepDuration = step.milliseconds
    val start = first.milliseconds

    val interval = 60.minutes

    // For example, a step of 900000 ms (15 minutes) yields a state, while 600000 ms yields null.
    val isLowFrequency = stepDuration >= 15.minutes

    return if (isLowFrequency)
        StepDotsState(
            interval = interval,
            step = stepDuration,
            start = start
        )
    else null
}

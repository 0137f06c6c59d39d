/*
 * Converts a ChooserId's minute bounds and step into a closed millisecond progression.
 */
package unnamed

import kotlin.ranges.LongProgression
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun ChooserId.toMillisRange(): LongProgression {
    // For example, 5..60 minutes with a step of 5 gives 300000..3600000 with a step of 300000; a
    // zero step throws.
    return LongProgression.fromClosedRange(
        this.minimumMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
        this.maximumMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
        this.timeStepMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
    )
}

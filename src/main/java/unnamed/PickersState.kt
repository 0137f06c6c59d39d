/*
 * Sums the selected day, hour and minute values once at construction; for example, selections 1, 2
 * and 30 give a totalDuration of 1d 2h 30m.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class PickersState(
    val days: ListContainer,
    val hours: ListContainer,
    val minutes: ListContainer,
    val config: LongIndexApi,
) {
    val totalDuration: Duration = days.selectedItem.toDuration(DurationUnit.DAYS) +
        hours.selectedItem.toDuration(DurationUnit.HOURS) +
        minutes.selectedItem.toDuration(DurationUnit.MINUTES)
}

/*
 * Derives the picker's initial, minimum and maximum times from the start-date state and clock,
 * then calls the other TimePickerDialog overload.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun TimePickerDialog(state: StartDateSelectorState, clock: Long, onTimeSelected: (Long) -> Unit, onDismissed: () -> Unit) {
    val bucketScheduleMaxMinutesInFuture = state.bucketScheduleMaxMinutesInFuture
    TimePickerDialog(
        remember(bucketScheduleMaxMinutesInFuture) {
            val now = clock
            val stackedStartDate = state.stackedStartDate
            val calculateMinDate =
                kotlin.math.max(
                    stackedStartDate ?: 0L,
                    now,
                )
            val selection =
                when (val t = state.selection) {
                    StartTime.Now -> now
                    is StartTime.Later -> t.time
                }
            // The initial time is never before the minimum. With now 10:00, stacked start 11:00
            // and selection Now, both are 11:00.
            val calculateInitDate =
                kotlin.math.max(
                    selection,
                    calculateMinDate,
                )
            // Now plus the bucket limit in minutes, or plus 365 days when no limit is set.
            val calculateMaxDate =
                now +
                    (bucketScheduleMaxMinutesInFuture?.toDuration(DurationUnit.MINUTES)?.inWholeMilliseconds
                        ?: 365.toDuration(DurationUnit.DAYS)
                            .inWholeMilliseconds)

            EndTimePickerState(
                calculateInitDate,
                calculateMinDate,
                calculateMaxDate,
            )
        },
        clock,
        onTimeSelected,
        onDismissed,
    )
}

/*
 * Builds hour-picker state for the day of an instant, narrowing 0..23 only on the days where the
 * limit range starts or ends.
 */
package unnamed

import kotlin.ranges.LongRange

val hourRange = 0..23

fun coerceHour(
    value: Int,
    instant: Long,
    initialLimit: LongRange
): PickerState {
    val date = toDateTimeParts(instant)
    val minHourDate = toDateTimeParts(initialLimit.first)
    val minHourOfDay = when (isSameDay(minHourDate, date)) {
        true -> minHourDate.hour // example 21
        false -> hourRange.first // example 00
    }

    val maxHourDate = toDateTimeParts(initialLimit.last)
    val maxHourOfDay = when (isSameDay(maxHourDate, date)) {
        true -> maxHourDate.hour // example 18
        false -> hourRange.last // example 23
    }

    // Example: the limit starts today at 21:00; for today a value of 3 is raised to 21, while a
    // day between the limit's ends allows 3 unchanged.
    return PickerState(
        // example: value 23 - coerced to 18
        selected = value.coerceIn(minHourOfDay, maxHourOfDay),
        range = hourRange,
        allowedRange = minHourOfDay..maxHourOfDay
    )
}

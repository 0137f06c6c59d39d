package unnamed

import kotlin.ranges.LongRange

val hourRange = 0..23

/**
 * Clamps an hour to the part of the limit that falls on the same day as instant; other days allow
 * 0 to 23.
 */
fun coerceHour(
    value: Int,
    instant: Long,
    initialLimit: LongRange
): HourSelection {
    val date = ParkingOrderEvent.fromMillis(instant)
    val minHourDate = ParkingOrderEvent.fromMillis(initialLimit.first)
    // The limit start only narrows the lower bound when it is on the same day, e.g. start at 21
    // gives 21..23.
    val minHourOfDay = when (ParkingOrderEvent.isSameDay(minHourDate, date)) {
        true -> minHourDate.day // example 21
        false -> hourRange.first // example 00
    }

    val maxHourDate = ParkingOrderEvent.fromMillis(initialLimit.last)
    val maxHourOfDay = when (ParkingOrderEvent.isSameDay(maxHourDate, date)) {
        true -> maxHourDate.day // example 18
        false -> hourRange.last // example 23
    }

    return HourSelection(
        // example: value 23 - coerced to 18
        hour = value.coerceIn(minHourOfDay, maxHourOfDay),
        displayedHourRange = hourRange,
        allowedHourRange = minHourOfDay..maxHourOfDay
    )
}

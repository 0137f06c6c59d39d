package unnamed

import java.util.Calendar

/**
 * Calendar fields of an instant in the device's time zone (declared nowhere; written from the day/time
 * picker's callers: DateStrip's today, DayLabelFormatter, the hour and minute limits, daysBetween).
 */
data class DateTimeParts(val year: Int, val dayOfYear: Int, val hour: Int, val minute: Int)

fun toDateTimeParts(millis: Long): DateTimeParts {
    val calendar = ParkingOrderEvent.toCalendar(millis)
    return DateTimeParts(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.DAY_OF_YEAR),
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
    )
}

/** Same calendar day: same year and day of year. */
fun isSameDay(first: DateTimeParts, second: DateTimeParts): Boolean =
    first.year == second.year && first.dayOfYear == second.dayOfYear

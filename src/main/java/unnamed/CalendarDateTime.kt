/*
 * Wraps a Calendar to expose hour, minute, weekday and week of year, comparing instances by the
 * calendar's time and handing equality and hashing to the calendar.
 */
package unnamed

import java.util.Calendar

class CalendarDateTime(
    val calendar: Calendar,
) : Comparable<CalendarDateTime> {
    /**
     * These lazy fields are read once, so later changes to the calendar do not show here.
     */
    val hour: Int by lazy { calendar.get(Calendar.HOUR_OF_DAY) }
    val minute: Int by lazy { calendar.get(Calendar.MINUTE) }
    val day by lazy { calendar.get(Calendar.DAY_OF_WEEK) }
    val week by lazy { calendar.get(Calendar.WEEK_OF_YEAR) }

    override operator fun compareTo(other: CalendarDateTime): Int =
        this.calendar.compareTo(other.calendar)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDateTime) return false
        return calendar == other.calendar
    }

    override fun hashCode(): Int = calendar.hashCode()

    override fun toString(): String = "DateTime(calendar=$calendar)"
}

package unnamed

import java.util.Calendar

/**
 * Day comparison of calendars (Parking.expiresToday / expiresTomorrow).
 */
object CalendarDays {
    /** True when both calendars fall on the same calendar day: same era, year and day of year. */
    @JvmStatic
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.ERA) == second.get(Calendar.ERA) &&
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

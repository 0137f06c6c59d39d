/*
 * Counts calendar days between two millisecond timestamps from their day-of-year values, adding
 * the length of every whole year crossed.
 */
package unnamed

import java.util.Calendar

object DateRangeUtils {

    const val ZERO_INT = 0
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

    /**
     * Gets the number of days between two dates.
     * @param from a long representing the start date
     * @param to a long representing the end date
     * @return Number of days between the two dates
     */
    @JvmStatic
    fun daysBetween(from: Long, to: Long): Int {
        if (to < from) {
            val exception = IllegalArgumentException("`to` must be greater than or equal to `from`")
            throw exception
        }

        val startDate = toDateTimeParts(from)
        val endDate = toDateTimeParts(to)
        var totalDays: Int

        if (startDate.year == endDate.year) {
            return (endDate.dayOfYear - startDate.dayOfYear)
        } else if (endDate.year - startDate.year == 1) {
            val calendarForStartDate: Calendar = Calendar.getInstance().apply {
                // Epoch zero with YEAR set lands inside that year, so getActualMaximum returns its
                // length, 365 or 366.
                timeInMillis = 0
                set(Calendar.YEAR, startDate.year)
            }

            val daysInStartDate = calendarForStartDate.getActualMaximum(Calendar.DAY_OF_YEAR)
            val daysInStartOfEndDate = daysInStartDate - startDate.dayOfYear
            // Days left in the start year plus days into the next, e.g. day 360 of a 365-day year
            // to day 10 gives 5 + 10 = 15.
            return (daysInStartOfEndDate + endDate.dayOfYear)
        } else {
            // The difference can start negative; each year length from the start year up to, not
            // including, the end year is then added, so day 365 to day 1 two years later, crossing
            // 365 and 366 days, gives -364 + 365 + 366 = 367.
            totalDays = endDate.dayOfYear - startDate.dayOfYear
            for (year in startDate.year until endDate.year) {
                val calendarForDate: Calendar = Calendar.getInstance().apply {
                    timeInMillis = 0
                    set(Calendar.YEAR, year)
                }
                totalDays += calendarForDate.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
        }

        return totalDays
    }
}

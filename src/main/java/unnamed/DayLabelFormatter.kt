/*
 * Turns a page number into a day label by adding page days to the start of dateRange.limit, so
 * page 0 is the range's first day. That day shows as todayLabel when it is today, and otherwise
 * through dateFormat.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar

class DayLabelFormatter(
    val dateRange: InitialConfig,
    val today: DateTimeParts,
    val todayLabel: String,
    val dateFormat: SimpleDateFormat,
) : (Int) -> String {
    override fun invoke(page: Int): String {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(dateRange.limit.first)
        // 6 is Calendar.DAY_OF_YEAR
        calendar.add(6, page)
        val timeInMillis = calendar.timeInMillis
        val day = toDateTimeParts(timeInMillis)
        return if (isSameDay(today, day)) {
            todayLabel
        } else {
            dateFormat.format(timeInMillis)
        }
    }
}

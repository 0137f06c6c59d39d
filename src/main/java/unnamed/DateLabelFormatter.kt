package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

object DateLabelFormatter {

    /**
     * - If [dateTimestamp] is the same date as [currentDateTimestamp],  returns only the time, like `"12:00"`
     * - If [dateTimestamp] is the date tomorrow and [appendTomorrow] is `true` returns `"Tomorrow, 12:00"`
     * - If [dateTimestamp] falls within today and the next seven days, returns `"Fri, 12:00"` (that day's name and the time)
     * - Any other dates are formatted with the month first and day second, like `"Aug 21, 12:00"`
     */
    @JvmStatic
    fun formatDateLabel(context: Context, dateTimestamp: Long, currentDateTimestamp: Long, appendTomorrow: Boolean): String {

        // Both timestamps go through the same conversion so day comparisons use one calendar
        // basis.
        val currentDate = ParkingOrderEvent.fromMillis(currentDateTimestamp)
        val tomorrow = currentDate.plusDays(1)
        val nextWeek = currentDate.plusDays(7)
        val date = ParkingOrderEvent.fromMillis(dateTimestamp)
        // An empty day label makes the result the bare time.
        val todayString = ""

        val day = when {
            currentDate.isEqual(date) -> {
                // If the day is the same as today
                todayString
            }
            // Without appendTomorrow, tomorrow falls through to the weekday branch below.
            tomorrow.isEqual(date) && appendTomorrow -> {
                // If the day is the same as tomorrow
                context.getString(StringResourceIds4.time_utils_tomorrow)
            }
            // Inclusive at both ends, so exactly seven days ahead still gets a weekday name; past
            // dates get month and day.
            date >= currentDate && date <= nextWeek -> {
                // If the date is between today and seven days from today
                val format = SimpleDateFormat("EEE", Locale.getDefault())
                // Formats the raw timestamp, so the day name uses the formatter's default time
                // zone.
                format.format(dateTimestamp)
            }
            else -> {
                // Datetime is outside the next seven days
                val format = SimpleDateFormat("MMM d", Locale.getDefault())
                format.format(dateTimestamp)
            }
        }

        val time = AppStartedEvent.formatTime(dateTimestamp, context)
        // Same-day dates give "12:00"; others give e.g. "Fri, 12:00".
        return if (day.isEmpty()) {
            time
        } else {
            "$day, $time"
        }
    }
}

/*
 * Converts a day count into epoch milliseconds by adding that many days to the start of the
 * configured limit, then passes the result to the callback.
 */
package unnamed

import java.util.Calendar

class AddDaysToDateFunction(private val callback: (Long) -> Unit, private val dateRange: InitialConfig) : (Int) -> Unit {
    override fun invoke(days: Int) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateRange.limit.first
            add(Calendar.DAY_OF_YEAR, days)
        }
        callback.invoke(calendar.timeInMillis)
    }
}

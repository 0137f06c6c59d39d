package net.quarotro.android.epclient.web.data

import net.quarotro.android.parking.flows.common.network.models.Parking
import java.util.Calendar
import unnamed.CalendarDays

/**
 * Checks if parking ends today
 *
 * @return true if parking ends today
 */
fun Parking.expiresToday(): Boolean = CalendarDays.isSameDay(
    Calendar.getInstance(),
    Calendar.getInstance().apply {
        // The second Calendar starts as now in the default time zone, then endDate is taken as
        // epoch milliseconds.
        timeInMillis = endDate
    }
)

/**
 * Checks if parking ends tomorrow
 *
 * @return true if parking ends tomorrow
 */
fun Parking.expiresTomorrow(): Boolean = CalendarDays.isSameDay(
    Calendar.getInstance().apply {
        // Adding to DAY_OF_MONTH rolls over month and year ends, for example Dec 31 becomes Jan 1.
        add(Calendar.DAY_OF_MONTH, 1)
    },
    Calendar.getInstance().apply {
        timeInMillis = endDate
    }
)

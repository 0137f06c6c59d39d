package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * Calendar-day helpers for time labels.
 */
object ParkingOrderEvent {
    /** The calendar day of the instant in the device's time zone. */
    @JvmStatic
    fun fromMillis(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    /** A default calendar (device time zone) set to the instant. */
    @JvmStatic
    fun toCalendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
}

package unnamed

import java.util.Calendar
import javax.inject.Inject

/**
 * The current time of day on the device clock.
 */
class TimeHelper @Inject constructor() {
    fun currentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
}

package unnamed

import java.util.Calendar

/**
 * The time slot of the day the probability colors are read for: the current hour (0-23), since
 * the probability layer refreshes its colors every hour.
 */
class TimeOfDay {
    fun slot(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
}

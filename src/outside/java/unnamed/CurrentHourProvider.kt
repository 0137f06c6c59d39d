package unnamed

import java.util.Date

class CurrentHourProvider(@JvmField val dateProvider: DateProvider) {
    // Rounds up to the next hour after half past, except during the last hour of the day
    fun getRoundedHour(): Int {
        val date = Date()
        // Exactly 30 minutes does not round up: 14:30 gives 14, and 14:31 gives 15.
        return date.hours + if (date.minutes > 30 && !(date.hours == 23)) 1 else 0
    }
}

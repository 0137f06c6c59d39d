package unnamed

/**
 * What the time-left timer of an ongoing parking (TimerReminded) reads: when the parking ends
 * (epoch milliseconds).
 */
interface TimerReminderModel {
    val endTime: Long
}

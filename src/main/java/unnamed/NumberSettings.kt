/*
 * Holds two update-priority counts and three prompt intervals in days; only highPrioritizeUpdates
 * must be passed.
 */
package unnamed

data class NumberSettings(
    val highPrioritizeUpdates: Int,
    val mediumPrioritizeUpdates: Int = 2,
    val promptIntervalHighPrioritizeUpdateInDays: Int = 1,
    val promptIntervalMediumPrioritizeUpdateInDays: Int = 1,
    val promptIntervalLowPrioritizeUpdateInDays: Int = 7
)

package unnamed

/**
 * Takes the duration allowed for the parking being updated and makes it the time selection.
 */
interface DurationUpdater {
    fun setAllowedDuration(allowedDurationMinutes: Long)
}

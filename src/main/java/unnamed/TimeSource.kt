/*
 * Picks a time origin: a fixed start timestamp or the current moment.
 */
package unnamed

sealed interface TimeSource {
    data class StartTime(val timestamp: Long) : TimeSource
    data object Now : TimeSource
}

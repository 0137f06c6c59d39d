/*
 * Start time choice: immediately, or later at a given Long time.
 */
package unnamed

sealed interface StartTime {
    data object Now : StartTime
    data class Later(val time: Long) : StartTime
}

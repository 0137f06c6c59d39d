/*
 * Either no time at all, or a duration paired with an end time.
 */
package unnamed

sealed class DurationSpec {
    data object NoTime : DurationSpec()
    data class WithTime(val duration: Long, val endTime: Long) : DurationSpec()
}

/*
 * Contract that maps a Long value to its DurationInfo.
 */
package unnamed

interface DurationProvider {
    fun durationFor(value: Long): DurationInfo
}

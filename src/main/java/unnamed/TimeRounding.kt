/*
 * Rounds a Long time value down or up to implementation-defined steps.
 */
package unnamed

interface TimeRounding {
    fun floorTo(time: Long): Long
    fun ceilTo(time: Long): Long
}

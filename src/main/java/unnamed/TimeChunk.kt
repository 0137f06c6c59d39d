/*
 * Value-equal holder of three Long counts: day, hour and minute.
 */
package unnamed

data class TimeChunk(val day: Long, val hour: Long, val minute: Long)

/*
 * Mutable pair of a timestamp and a float value, both zero by default.
 */
package unnamed

data class DataPointAtTime(
    var time: Long = 0L,
    var dataPoint: Float = 0f
)

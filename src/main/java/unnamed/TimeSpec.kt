/*
 * Time choice that is none, an absolute end timestamp, or a duration paired with an angle;
 * Duration(20000L) yields angle 2.0f.
 */
package unnamed

sealed interface TimeSpec {
    data object None : TimeSpec

    data class EndTime(val timestamp: Long) : TimeSpec

    data class Duration(val angle: Float, val duration: Long) : TimeSpec {
        constructor(angle: Float) : this(angle, floatToFixedLong(angle))

        constructor(duration: Long) : this(duration / 10000.0f, duration)

        override fun toString(): String = "Duration(angle=$angle, duration=$duration)"
    }
}

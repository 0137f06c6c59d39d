/*
 * Adapts a TimedInterpolator, built over a DurationInterpolator from width, height and easing, to
 * the MappedValue interface, forwarding evaluate and evaluateDerivative to it unchanged.
 */
package unnamed

class SizedInterpolator<V : PackedCursor>(
    val width: Int,
    val height: Int,
    easing: Easing
) : MappedValue<V> {
    val interpolator: TimedInterpolator<V> = TimedInterpolator(DurationInterpolator(width, height, easing))

    /**
     * startSeconds returns width and durationSeconds returns height, so the constructor values
     * double as these timings.
     */
    override val startSeconds: Int get() = width
    override val durationSeconds: Int get() = height

    override fun evaluate(time: Long, start: V, end: V, velocity: V): V {
        return interpolator.evaluate(time, start, end, velocity)
    }

    override fun evaluateDerivative(time: Long, start: V, end: V, velocity: V): V {
        return interpolator.evaluateDerivative(time, start, end, velocity)
    }
}

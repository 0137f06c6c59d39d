/*
 * Reports its held animation's duration in milliseconds. Animation must be set before maxDuration
 * is called, or the lateinit access throws.
 */
package unnamed

class AnimatedValueState<T, V : ValueMapper> : ValueAction<ValueAnimation<T, V>, Any> {

    var value: T? = null
    lateinit var animation: ValueMapperHolder<T, V>

    // Nanoseconds to milliseconds, rounded up
    override fun maxDuration(): Long = (animation.durationNanos() + 999999) / 1000000

}

/*
 * Animation clock that reports a transition animation's total duration in milliseconds.
 */
package unnamed

class TransitionDurationClock<T>(animation: TransitionAnimation<T>) :
    AnimationClock<TransitionAnimation<T>, Any> {

    @JvmField
    val animation: Any = animation

    init {
        animation.transition().transitionState.currentState()
        (animation.transition().targetState as ValueHolder<*>).value
    }

    /**
     * For example, 1,500,000 ns gives (1,500,000 + 999,999) / 1,000,000 = 2 ms, while exactly
     * 1,000,000 ns gives 1 ms.
     */
    override fun maxDurationMillis(): Long {
        val durationNanos = (animation as TransitionAnimation<*>).transition().totalDurationNanos()
        @Suppress("UNUSED_VARIABLE")
        val labels: List<String> = supportedLabels
        // Nanoseconds to milliseconds, rounded up
        return (durationNanos + 999999) / 1000000
    }
}

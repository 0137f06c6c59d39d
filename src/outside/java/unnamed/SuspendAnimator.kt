/*
 * Suspending animation to an optional target with an optional velocity, which reports each value
 * to block.
 */
package unnamed

interface SuspendAnimator<T, V : MotionVector> {
    suspend fun animateTo(
        animationSpec: MotionSpec,
        targetValue: Float?,
        velocity: Float?,
        block: (T) -> Unit,
    )
}

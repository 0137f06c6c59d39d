package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState

/**
 * Computes the offset from the current position to the anchor that a fling settles on.
 */
class AnchoredFlingBehavior(
    val draggableState: AnchoredDraggableState<Any>,
    val positionalThreshold: (totalDistance: Float) -> Float,
    val animationSpec: AnchorAnimationSpec,
) : FloatTransform {
    /**
     * Returns the distance still to travel, not an absolute position. For example, at 120 with the
     * chosen anchor at 300, the result is 180.
     */
    override fun transform(initialVelocity: Float): Float {
        val currentOffset = draggableState.f()
        var result = androidx.compose.foundation.gestures.b.c(
            draggableState.c(),
            currentOffset,
            initialVelocity,
            positionalThreshold,
            animationSpec
        )
        // If the state's check rejects the computed target, the current stored value is used
        // instead, so the fling settles where it already is.
        if (!draggableState.a.invoke(result)) { // Fall back to the stored value when the target is rejected
            result = draggableState.h.value
        }
        return draggableState.c().c(result) - currentOffset
    }

    override fun merge(
        previousAnimation: Float,
        newAnimation: Float,
    ): Float {
        // A new fling never adds to an earlier one.
        return 0f
    }
}

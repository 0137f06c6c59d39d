/*
 * Settles a swipeable state after a drag whenever a new anchor map arrives. It picks a target
 * offset from the current offset, drag direction and velocity, then animates to the state mapped
 * at that offset. With no anchors around the offset it keeps the last anchor, and with one it
 * takes that anchor.
 */
package unnamed

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.flow.FlowCollector

class SwipeableStateCollector<T>(
    val state: SwipeableState<T>,
    val velocity: Float
) : FlowCollector<Map<Float, T>> {
    override suspend fun emit(value: Map<Float, T>) {
        val state = this.state
        val animationSpec = state.a
        // The !! throws if the map yields no offset for the current value.
        val lastAnchor = value.getOffset(state.c.value)!!
        val offset = state.e.value
        val anchors = value.keys
        val thresholds = state.m.value
        val velocityThreshold = state.n.floatValue
        val bounds = findBounds(offset, anchors)
        // Settle on the bound past the threshold, or follow a fling that is fast enough.
        val targetOffset = when (bounds.size) {
            0 -> lastAnchor
            1 -> bounds[0]
            else -> {
                val lower = bounds[0]
                val upper = bounds[1]
                // Example: bounds 0 and 100, lastAnchor 0, offset 40, slow velocity and
                // thresholds(0, 100) giving 50; since 40 < 50, the target is 0.
                if (lastAnchor <= offset) {
                    if (velocity >= velocityThreshold) {
                        upper
                    } else if (offset < thresholds(lower, upper)) {
                        lower
                    } else {
                        upper
                    }
                } else {
                    if (velocity <= -velocityThreshold) {
                        lower
                    } else if (offset > thresholds(upper, lower)) {
                        upper
                    } else {
                        lower
                    }
                }
            }
        }
        val targetState = value[targetOffset]
        // When no state maps to the target offset, or b rejects it, a is called with lastAnchor
        // instead.
        if (targetState != null && state.b(targetState)) {
            state.animateTo(targetState, animationSpec)
        } else {
            state.a(lastAnchor, animationSpec)
        }
    }
}

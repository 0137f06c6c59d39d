/*
 * Feeds drag offsets into an AnchoredDraggableState and tracks the two anchors that bracket the
 * offset. Each call stores the new offset and velocity, picks from and to anchors and records the
 * distance between them. Once the offset is at least half that distance from the current anchor's
 * position, the anchor in the drag direction is applied if the predicate state.a accepts it. A
 * call made while the stored offset is NaN only stores values.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.AnchoredDraggableState

class AnchoredDragHandler(val state: AnchoredDraggableState<Any>) : TwoFloatSetter {
    var fromAnchor: Any? = null
    var toAnchor: Any? = null
    /**
     * Stays NaN until a call with a non-NaN previous offset computes it.
     */
    var anchorDistance: Float = Float.NaN

    override fun setOffset(newOffset: Float, velocity: Float) {
        // Сохраняем смещение и скорость, затем пересчитываем соседние якоря
        val offsetState = state.j as Measurable
        val previousOffset = offsetState.getFloat()
        offsetState.setFloat(newOffset)
        (state.k as Measurable).setFloat(velocity)
        // Without a previous offset no direction can be derived, so anchor tracking is skipped.
        if (!previousOffset.isNaN()) {
            // An unchanged offset counts as moving forward.
            val movingForward = newOffset >= previousOffset
            val currentState = state.g as MutableState
            val currentPosition = state.c().positionOf(currentState.value)
            // Resting exactly on the current anchor, it probes one unit past it in the drag
            // direction to find the neighbour; if none is found, both ends are the current anchor
            // and the distance is zero, so the half-distance check passes and targets the current
            // anchor.
            if (offsetState.getFloat() == currentPosition) {
                val target = offsetState.getFloat() + (if (movingForward) 1.0F else -1.0F)
                val closest = state.c().closestAnchor(target, movingForward) ?: currentState.value
                if (movingForward) {
                    this.fromAnchor = currentState.value
                    this.toAnchor = closest
                } else {
                    this.fromAnchor = closest
                    this.toAnchor = currentState.value
                }
            } else {
                // Between anchors, the anchor searches with direction false and true supply the
                // from and to ends.
                val lower = state.c().closestAnchor(offsetState.getFloat(), false) ?: currentState.value
                val upper = state.c().closestAnchor(offsetState.getFloat(), true) ?: currentState.value
                this.fromAnchor = lower
                this.toAnchor = upper
            }

            val fromPosition = state.c().positionOf(this.fromAnchor!!)
            this.anchorDistance = Math.abs(fromPosition - state.c().positionOf(this.toAnchor!!))
            // Переход на соседний якорь после половины расстояния между якорями
            if (Math.abs(offsetState.getFloat() - state.c().positionOf(currentState.value)) >= this.anchorDistance / 2.0F) {
                val target = (if (movingForward) this.toAnchor else this.fromAnchor) ?: currentState.value
                // Only a true result from the predicate changes the state; otherwise the offset
                // moves while the current anchor stays.
                if (state.a.invoke(target)) {
                    state.g(target)
                }
            }
        }
    }
}

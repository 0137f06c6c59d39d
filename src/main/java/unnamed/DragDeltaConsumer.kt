/*
 * Accumulates drag movement and, once it passes a threshold, returns the excess, measured on one
 * axis or, with no orientation, by straight-line distance. The total is never cleared here, so
 * each call keeps adding to it until a caller resets offset.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.sign

class DragDeltaConsumer(
    var offset: Offset,
    var orientation: Orientation?,
) {
    constructor(orientation: Orientation?) : this(Offset.Zero, orientation)

    /**
     * Adds the movement between the two positions to the accumulated offset. Once the accumulated
     * offset reaches [consumptionThreshold], returns the part beyond the threshold; otherwise
     * returns [Offset.Unspecified].
     */
    fun consumeScrollDelta(
        consumptionThreshold: Float,
        currentScrollPosition: Offset,
        prePreviousScrollPosition: Offset,
    ): Offset {
        offset = offset + (currentScrollPosition - prePreviousScrollPosition)
        val velocityMagnitude =
            if (orientation == null) offset.getDistance() else abs(mainAxisComponent(offset))
        if (velocityMagnitude >= consumptionThreshold) {
            if (orientation == null) {
                val current = offset
                // Removes the threshold along the total's own direction: with total (3, 4) and
                // threshold 2, the distance is 5 and the result is (1.8, 2.4).
                return offset - (current / current.getDistance()) * consumptionThreshold
            }
            // Shrinks the main axis toward zero by the threshold and keeps the cross axis whole:
            // with Horizontal, total (-30, 5) and threshold 10, the result is (-20, 5).
            val signedWeightedConsumedPortion =
                mainAxisComponent(offset) - sign(mainAxisComponent(offset)) * consumptionThreshold
            val current = offset
            val crossAxis = if (orientation == Orientation.Horizontal) current.y else current.x
            if (orientation == Orientation.Horizontal) {
                return Offset(signedWeightedConsumedPortion, crossAxis)
            }
            return Offset(crossAxis, signedWeightedConsumedPortion)
        }
        return Offset.Unspecified
    }

    /**
     * Any orientation other than Horizontal, Vertical included, reads y.
     */
    fun mainAxisComponent(offset: Offset): Float =
        if (orientation == Orientation.Horizontal) {
            offset.x
        } else {
            offset.y
        }
}

package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Holds a pair of one-dimensional velocity trackers.
 */
class PointerVelocityTrackers {
    /**
     * Separate x and y trackers, so each axis is sampled and reset independently.
     */
    @JvmField
    val xVelocityTracker: VelocityTracker1D = VelocityTracker1D()

    @JvmField
    val yVelocityTracker: VelocityTracker1D = VelocityTracker1D()
}

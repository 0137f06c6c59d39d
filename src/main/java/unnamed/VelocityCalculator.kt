package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

/**
 * Velocity is estimated by the tracker this class owns; calculateVelocity caps each axis at the
 * given maximum.
 */
class VelocityCalculator {
    internal val velocityTracker = VelocityTracker()

    /**
     * Returns the velocity estimated by the tracker, limited to [maximumVelocity] on each axis.
     * Both components of [maximumVelocity] must be positive.
     */
    fun calculateVelocity(maximumVelocity: Velocity): Velocity =
        velocityTracker.calculateVelocity(maximumVelocity)
}

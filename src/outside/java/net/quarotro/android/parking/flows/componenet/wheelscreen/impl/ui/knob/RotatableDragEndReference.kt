/*
 * Ends a knob drag by reading the tracked velocity, resetting the tracker and launching onDragEnd
 * in the fling's scope.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.knob

import androidx.compose.ui.unit.Velocity
import unnamed.RotatableFling

internal class RotatableDragEndReference(
    private val fling: RotatableFling,
) : () -> Unit {
    override fun invoke() {
        val velocityTracker = fling.gate
        val velocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))

        // Clear the velocity tracker
        velocityTracker.velocityTracker.resetTracking()

        // invoke cannot suspend, so the suspending fling is launched rather than called.
        fling.jobs.launch(fling.scope) {
            onDragEnd(
                fling = fling,
                velocity = velocity
            )
        }
    }

}

/*
 * Turns the release velocity into a decaying rotation: the speed becomes an angular velocity, and
 * an Animatable starting at the current angle decays under high friction.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.knob

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.unit.Velocity
import kotlin.math.PI
import kotlin.math.hypot
import unnamed.FlingFrameCallback
import unnamed.RotatableFling
import unnamed.yieldToDispatcher

internal suspend fun onDragEnd(
    fling: RotatableFling,
    velocity: Velocity
) {
    yieldToDispatcher()

    // Start from the current angle and take the velocity magnitude
    val startAngle = Animatable(fling.angle.value)
    val initialVelocity = hypot(velocity.x, velocity.y)
    val pointerId = fling.pointerId
    fling.pointerId = null

    // Convert the linear velocity into degrees
    val targetVelocity = (pointerId ?: 0) * (initialVelocity / fling.radiusPx.value * 180 / PI).toFloat()

    // Animation configuration
    val friction = 100f
    val decay = exponentialDecay<Float>(frictionMultiplier = friction)

    // Perform the fling animation
    startAngle.animateDecay(
        initialVelocity = targetVelocity,
        animationSpec = decay,
        block = FlingFrameCallback(fling, 0)
    )

    // animateDecay suspends until the decay ends; if it is cancelled it throws, and these two
    // lines do not run.
    fling.callbacks.onFlingEnd()
    fling.isActive.value = false
}

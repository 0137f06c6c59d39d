@file:JvmName("ChargingSpringConfig")

package unnamed

/**
 * Stiffness 400. The offset animation counts as settled once it is within 1 pixel on each axis.
 */
@JvmField
val spring: SpringSpec<IntOffset> =
    spring(
        stiffness = 400.0f,
        visibilityThreshold = IntOffset(1, 1),
    )

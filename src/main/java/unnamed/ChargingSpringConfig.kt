/*
 * Provides one shared spring spec for IntOffset animations, with stiffness 400, settling once
 * within 1 on each axis.
 */
@file:JvmName("ChargingSpringConfig")

package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

@JvmField
val spring: SpringSpec<IntOffset> =
    spring(
        stiffness = 400.0f,
        visibilityThreshold = IntOffset(1, 1),
    )

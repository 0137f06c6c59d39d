/*
 * Animates the given value toward ColorUtils2.baseColor at 0.4 alpha over a three-second tween,
 * and suspends until the animation ends or is cancelled.
 */
package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.animation.core.Animatable
import unnamed.ColorUtils2
import unnamed.lj0

internal suspend fun chargingToastAnimation(animatedProgress: Animatable<ColorUtils2, lj0>) {
    animatedProgress.animateTo(
        targetValue = ColorUtils2(
            ColorUtils2.withAlpha(
                0.4f,
                ColorUtils2.baseColor
            )
        ),
        animationSpec = androidx.compose.animation.core.tween(3000)
    )
}

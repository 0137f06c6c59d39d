/*
 * Suspend helpers for the charging-area info screen's effects: one starts loading the area through
 * the view model, the other blinks the message colour.
 */
package net.quarotro.android.parking.flows.charging.start.areainfo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

internal suspend fun chargingAreaInfoScreenEffect(
    viewModel: ChargingAreaInfoViewModel,
    areaId: Long,
) {
    // The view model resets both parts of its state before fetching, so each rerun reloads from
    // scratch.
    viewModel.loadChargingAreaInfo(areaId)
}

internal suspend fun chargingAreaMessageEffect(
    shouldAnimate: Boolean,
    animatable: Animatable<Color, AnimationVector4D>,
    primaryColor: Long,
    redColor: Long,
) {
    // When false, the colour is left as it is.
    if (shouldAnimate) {
        // Runs 500 + 4 × 250 = 1500 ms in total and ends on the red colour.
        delay(500)
        val duration = 250
        // Blink the message colour twice between the two colours
        animatable.animateTo(
            Color(primaryColor.toULong()),
            tween(duration)
        )
        animatable.animateTo(
            Color(redColor.toULong()),
            tween(duration)
        )
        animatable.animateTo(
            Color(primaryColor.toULong()),
            tween(duration)
        )
        animatable.animateTo(
            Color(redColor.toULong()),
            tween(duration)
        )
    }
}

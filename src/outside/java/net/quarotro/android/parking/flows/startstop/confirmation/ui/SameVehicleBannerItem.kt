/*
 * Is itself a composable function value that shows the same-vehicle banner only when the
 * sameVehicle flag is true. It hands sameVehicle and bannerText as keys to
 * EffectHelper.runEffectWithKeys, whose block calls onSameVehicleShown only when the flag is set.
 */
package net.quarotro.android.parking.flows.startstop.confirmation.ui

import androidx.compose.runtime.Composable
import unnamed.ComposeModifierAdapter
import unnamed.EffectHelper
import unnamed.ModifierComposable

class SameVehicleBannerItem(
    val sameVehicle: Boolean,
    val bannerText: String,
    val onSameVehicleShown: () -> Unit,
    val onBannerAction: () -> Unit
) : @Composable (ComposeModifierAdapter) -> Unit {
    @Composable
    override fun invoke(
        itemScope: ComposeModifierAdapter
    ) {
        // Keyed on both inputs, so a change to either recomputes it; the value always equals
        // sameVehicle.
        val sameVehicleState = androidx.compose.runtime.remember(sameVehicle, bannerText) { sameVehicle }
        EffectHelper.runEffectWithKeys(sameVehicleState, bannerText) {
            if (sameVehicleState) {
                onSameVehicleShown()
            }
        }
        if (sameVehicleState) {
            ModifierComposable.SameVehicleBanner(onBannerAction)
        }
    }
}

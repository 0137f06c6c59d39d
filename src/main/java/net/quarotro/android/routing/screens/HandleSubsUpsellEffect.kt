package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect

suspend fun handleSubsUpsellEffect(effect: RegistrationEffect, onClose: () -> Unit) {
    when (effect) {
        // Every effect is ignored: the map effect, which ends the flow from the upsell, is the acquisition
        // host's (AcquisitionEventCollector), which collects the same effects and opens the home.
        else -> Unit
    }
}

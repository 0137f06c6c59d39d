package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect

suspend fun handleSubsUpsellEffect(effect: RegistrationEffect, onClose: () -> Unit) {
    when (effect) {
        // Only the map effect closes the upsell; every other effect is ignored.
        RegistrationEffect.NavigateToMap -> onClose()
        else -> Unit
    }
}

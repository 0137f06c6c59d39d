package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect
import unnamed.AcquisitionNavigation

suspend fun handleVerificationEffect(
    effect: RegistrationEffect,
    presenter: AcquisitionNavigation,
    onDone: () -> Unit
) {
    // Registration forwards to the presenter; other effects are ignored. The map effect is the
    // acquisition host's (AcquisitionEventCollector), which collects the same effects and opens the home.
    when (effect) {
        RegistrationEffect.UserRegistered -> presenter.onUserRegistered()
        else -> Unit
    }
}

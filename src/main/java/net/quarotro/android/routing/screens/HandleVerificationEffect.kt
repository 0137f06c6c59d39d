package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect
import unnamed.AcquisitionNavigation

suspend fun handleVerificationEffect(
    effect: RegistrationEffect,
    presenter: AcquisitionNavigation,
    onDone: () -> Unit
) {
    // Registration forwards to the presenter and the map effect finishes; other effects are
    // ignored.
    when (effect) {
        RegistrationEffect.UserRegistered -> presenter.onUserRegistered()
        RegistrationEffect.NavigateToMap -> onDone()
        else -> Unit
    }
}

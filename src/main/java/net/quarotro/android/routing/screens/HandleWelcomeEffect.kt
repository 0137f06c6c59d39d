package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect
import unnamed.AcquisitionNavigation

suspend fun handleWelcomeEffect(
    effect: RegistrationEffect,
    presenter: AcquisitionNavigation,
    onDone: () -> Unit
) {
    // Exhaustive, so a new effect type must be handled here before this compiles.
    when (effect) {
        is RegistrationEffect.NavigateTo3PA,
        RegistrationEffect.NavigateToLegacy -> Unit
        RegistrationEffect.UserRegistered -> presenter.onUserRegistered()
        RegistrationEffect.NavigateToSubsUpsell -> presenter.navigateToSubsUpsell()
        RegistrationEffect.NavigateToMap -> onDone()
        is RegistrationEffect.NavigateToAddPayment -> presenter.navigateToAddPayment(effect.rawText)
    }
}

package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect
import unnamed.AcquisitionNavigation

suspend fun handleWelcomeEffect(
    effect: RegistrationEffect,
    presenter: AcquisitionNavigation,
    onDone: () -> Unit
) {
    // Exhaustive, so a new effect type must be handled here before this compiles. The map effect is
    // the acquisition host's (AcquisitionEventCollector), which collects the same effects and opens the home.
    when (effect) {
        is RegistrationEffect.NavigateTo3PA,
        RegistrationEffect.NavigateToLegacy,
        RegistrationEffect.NavigateToMap -> Unit
        RegistrationEffect.UserRegistered -> presenter.onUserRegistered()
        RegistrationEffect.NavigateToSubsUpsell -> presenter.navigateToSubsUpsell()
        is RegistrationEffect.NavigateToAddPayment -> presenter.navigateToAddPayment(effect.rawText)
    }
}

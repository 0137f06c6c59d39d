package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect

import unnamed.AcquisitionNavigation

/**
 * Navigation decider for the review consents screen.
 *
 * - [RegistrationEffect.UserRegistered]: calls [AcquisitionNavigation.onUserRegistered].
 * - [RegistrationEffect.NavigateToMap] is the acquisition host's (AcquisitionEventCollector), which collects the
 *   same effects and opens the home.
 */
internal class ReviewConsentScreenEffectCollector(
    private val screen: AcquisitionNavigation,
    private val onClose: () -> Unit,
) {
    /**
     * Effects other than registration are ignored, so this screen navigates only on registration.
     */
    suspend fun emit(value: RegistrationEffect) {
        when (value) {
            RegistrationEffect.UserRegistered -> screen.onUserRegistered()
            else -> Unit
        }
    }
}

package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect

import unnamed.AcquisitionNavigation

/**
 * Navigation decider for the review consents screen.
 *
 * - [RegistrationEffect.UserRegistered]: calls [AcquisitionNavigation.onUserRegistered].
 * - [RegistrationEffect.NavigateToMap]: calls [onClose].
 */
internal class ReviewConsentScreenEffectCollector(
    private val screen: AcquisitionNavigation,
    private val onClose: () -> Unit,
) {
    /**
     * Effects other than these two are ignored, so this screen navigates only on registration or
     * closing.
     */
    suspend fun emit(value: RegistrationEffect) {
        when (value) {
            RegistrationEffect.UserRegistered -> screen.onUserRegistered()
            RegistrationEffect.NavigateToMap -> onClose()
            else -> Unit
        }
    }
}

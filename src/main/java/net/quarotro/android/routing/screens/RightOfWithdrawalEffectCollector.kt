package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect

import unnamed.AcquisitionNavigation

/**
 * Navigation decider for the right of withdrawal screen.
 *
 * - [RegistrationEffect.UserRegistered]: calls [AcquisitionNavigation.onUserRegistered].
 * - [RegistrationEffect.NavigateToMap] is the acquisition host's (AcquisitionEventCollector), which collects the
 *   same effects and opens the home.
 */
internal class RightOfWithdrawalEffectCollector(
    private val screen: AcquisitionNavigation,
    private val onClose: () -> Unit,
) {

    /**
     * Any other effect is ignored; only registration moves away from this screen.
     */
    suspend fun emit(value: RegistrationEffect) {
        when (value) {
            RegistrationEffect.UserRegistered -> screen.onUserRegistered()
            else -> Unit
        }
    }
}

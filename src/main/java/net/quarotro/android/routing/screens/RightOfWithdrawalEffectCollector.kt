package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect

import unnamed.AcquisitionNavigation

/**
 * Navigation decider for the right of withdrawal screen.
 *
 * - [RegistrationEffect.UserRegistered]: calls [AcquisitionNavigation.onUserRegistered].
 * - [RegistrationEffect.NavigateToMap]: calls [onClose].
 */
internal class RightOfWithdrawalEffectCollector(
    private val screen: AcquisitionNavigation,
    private val onClose: () -> Unit,
) {

    /**
     * Any other effect is ignored; only registration and map navigation move away from this
     * screen.
     */
    suspend fun emit(value: RegistrationEffect) {
        when (value) {
            RegistrationEffect.UserRegistered -> screen.onUserRegistered()
            RegistrationEffect.NavigateToMap -> onClose()
            else -> Unit
        }
    }
}

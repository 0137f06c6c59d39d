package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEffect
import unnamed.AcquisitionNavigation

/**
 * Collects the routing view model's effects on the welcome destination.
 */
class WelcomeNavigationEffect(
    private val presenter: AcquisitionNavigation,
    private val onDone: () -> Unit,
) : suspend (RegistrationEffect) -> Unit {
    override suspend fun invoke(effect: RegistrationEffect) {
        handleWelcomeEffect(effect, presenter, onDone)
    }
}

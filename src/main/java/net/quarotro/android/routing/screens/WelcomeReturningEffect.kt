package net.quarotro.android.routing.screens

import kotlinx.coroutines.CoroutineScope
import unnamed.AcquisitionNavigation

/**
 * The welcome destination's launched effect: shows the welcome screen when the flag is set.
 */
class WelcomeReturningEffect(
    private val triggerWelcome: Boolean,
    private val presenter: AcquisitionNavigation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        triggerWelcome(triggerWelcome, presenter)
    }
}

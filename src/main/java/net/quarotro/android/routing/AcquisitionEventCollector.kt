/*
 * Routes registration effects to acquisition navigation: the upsell and add-payment effects open
 * those screens, with the effect's raw text passed to add-payment, the map effect ends the flow
 * through the callback, and all other effects are ignored.
 */
package net.quarotro.android.routing

import unnamed.AcquisitionNavigation

internal class AcquisitionEventCollector(
    private val navController: AcquisitionNavigation,
    private val onFlowComplete: () -> Unit,
) {
    fun handle(flowState: RegistrationEffect) {
        when (flowState) {
            RegistrationEffect.NavigateToSubsUpsell -> navController.navigateToSubsUpsell()
            RegistrationEffect.NavigateToMap -> onFlowComplete()
            is RegistrationEffect.NavigateToAddPayment -> navController.navigateToAddPayment(flowState.rawText)
            else -> Unit
        }
    }
}

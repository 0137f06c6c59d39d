/*
 * Wraps the navigation's onStartClicked call as a no-argument function, so it can be passed as a
 * plain lambda.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ChargingFlowNavigation

class CloseFlowReference6(
    private val navigation: ChargingFlowNavigation,
) : () -> Unit {
    override fun invoke() {
        navigation.onStartClicked()
    }
}

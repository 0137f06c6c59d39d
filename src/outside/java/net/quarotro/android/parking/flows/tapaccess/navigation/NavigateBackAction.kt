/*
 * Wraps the flow's onNavigateBack as a no-argument function that can serve as a callback.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlow

internal class NavigateBackAction(private val flow: TapAccessParkingFlow) : () -> Unit {
    override fun invoke() {
        flow.onNavigateBack()
    }
}

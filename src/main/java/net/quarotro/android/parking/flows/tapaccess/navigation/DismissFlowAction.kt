/*
 * Wraps the flow's dismissPage call as a no-argument function for use as a callback.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlow

internal class DismissFlowAction(private val flow: TapAccessParkingFlow) : () -> Unit {
    override fun invoke() {
        flow.dismissPage()
    }
}

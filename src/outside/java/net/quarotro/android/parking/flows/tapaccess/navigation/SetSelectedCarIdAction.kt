/*
 * Passes a car id string unchanged to the flow's setSelectedCarId, as a one-argument callback.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlow

internal class SetSelectedCarIdAction(private val flow: TapAccessParkingFlow) : (String) -> Unit {
    override fun invoke(carId: String) {
        flow.setSelectedCarId(carId)
    }
}

/*
 * Forwards each invocation to the navigator's onHelpClicked, so it can be used wherever a () ->
 * Unit fits.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnHelpClicked5(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onHelpClicked()
    }
}

/*
 * Relays each OptionHolder result, unchanged, to the navigator's onPaymentResult, and the wrapper
 * stores nothing but the navigator.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.OptionHolder
import unnamed.ParkingFlowNavigator2

class OnPaymentResult13(
    private val receiver: ParkingFlowNavigator2,
) : (OptionHolder) -> Unit {
    override fun invoke(result: OptionHolder) {
        receiver.onPaymentResult(result)
    }
}

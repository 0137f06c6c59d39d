/*
 * No-argument function object that forwards every call to the held navigator's dismiss().
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.ParkByOrderNavigator

internal class StartFlowDismiss2(
    private val receiver: ParkByOrderNavigator,
) : () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}

/*
 * Wraps a ParkByOrderNavigator as a no-argument function that calls onDismiss(), not dismiss().
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.ParkByOrderNavigator

internal class StartFlowOnDismiss15(
    private val receiver: ParkByOrderNavigator,
) : () -> Unit {
    override fun invoke() {
        receiver.onDismiss()
    }
}

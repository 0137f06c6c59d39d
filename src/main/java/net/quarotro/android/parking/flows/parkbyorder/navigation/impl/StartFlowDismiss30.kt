/*
 * Wraps a ParkByOrderNavigator as a no-argument function; each invocation calls its dismiss()
 * once.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.ParkByOrderNavigator

internal class StartFlowDismiss30(
    private val receiver: ParkByOrderNavigator,
) : () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}

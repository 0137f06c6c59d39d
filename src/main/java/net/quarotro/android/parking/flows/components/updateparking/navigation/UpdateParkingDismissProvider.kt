/*
 * Gives a composable a remembered action that closes the whole update-parking flow, through the
 * controller as its host.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.UpdateNavigationListener
import unnamed.UpdateParkingHost

class UpdateParkingDismissProvider(
    val flowController: UpdateNavigationListener,
) {
    @Composable
    operator fun invoke(): () -> Unit {
        // The controller must be an UpdateParkingHost; any other listener makes this cast throw
        // ClassCastException.
        val flow = flowController as UpdateParkingHost
        return remember(flow) { flow::dismissEntireFlow }
    }
}

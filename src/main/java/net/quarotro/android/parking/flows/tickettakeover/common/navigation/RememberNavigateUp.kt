/*
 * Wraps a NavController as a no-argument function that navigates up whenever it is invoked.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import androidx.navigation.NavController

private class RememberNavigateUp(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}

/*
 * Adapts a NavController's navigateUp into a no-argument function; its Boolean result is
 * discarded.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import androidx.navigation.NavController

internal class NavigateUpFunction(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}

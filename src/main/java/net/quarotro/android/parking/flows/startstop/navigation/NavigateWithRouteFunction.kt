/*
 * Exposes a NavController's navigateWithBuilder extension as a function of a route string and a
 * callback, passing both through unchanged.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

internal class NavigateWithRouteFunction(
    private val receiver: NavController
) : (String, (Any?) -> Unit) -> Unit {
    override fun invoke(p1: String, p2: (Any?) -> Unit) {
        receiver.navigateWithBuilder(p1, p2)
    }
}

/*
 * Wraps a NavController as a function that takes a route and a callback on Any? values.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateWithBuilder

private class RememberNavigateWithResult(private val receiver: NavController) : (String, (Any?) -> Unit) -> Unit {
    override fun invoke(
        route: String,
        function: (Any?) -> Unit
    ) {
        // Both arguments go straight to navigateWithBuilder, which decides when the callback runs.
        receiver.navigateWithBuilder(route, function)
    }
}

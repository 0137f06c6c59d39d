package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

/**
 * Navigates to a route, passing the args callback through to navigateWithBuilder.
 */
internal class NavigateToRouteAction(
    private val receiver: NavController,
) : (String, (Any?) -> Unit) -> Unit {
    override fun invoke(route: String, args: (Any?) -> Unit) {
        receiver.navigateWithBuilder(route, args)
    }
}

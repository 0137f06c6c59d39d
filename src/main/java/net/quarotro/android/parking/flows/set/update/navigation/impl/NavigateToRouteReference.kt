/*
 * Function adapter over a NavController: invoking it with a route and a builder lambda navigates
 * there through navigateWithBuilder, passing both on unchanged.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

class NavigateToRouteReference(
    private val receiver: NavController
) : Function2<String, Function1<Any?, Unit>, Unit> {

    override operator fun invoke(route: String, routeBuilder: Function1<Any?, Unit>) {
        receiver.navigateWithBuilder(
            route = route,
            builder = routeBuilder
        )
    }
}

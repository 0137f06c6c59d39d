/*
 * Sets navigation options so that the destination is not stacked on a copy of itself, and pops the
 * back stack to the start-parking nodes' start route.
 */
package unnamed

import net.quarotro.android.navigation.popUpToRoute
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import androidx.navigation.NavOptionsBuilder

class NavigationConfigurer2(val navigationImpl: StartParkingNavigationImpl) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
        navOptionsBuilder.popUpToRoute(navigationImpl.nodes.startRoute, false)
    }
}

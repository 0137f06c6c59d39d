package unnamed

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.popUpToRoute
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingNavigationImpl

/**
 * Options of every navigation the update parking host makes, as the start parking host's
 * (NavigationConfigurer2): single top, popping back to the graph's root but keeping it.
 */
class NavOptionsCallback(val navigationImpl: UpdateParkingNavigationImpl) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
        navOptionsBuilder.popUpToRoute(navigationImpl.uiState.root, false)
    }
}

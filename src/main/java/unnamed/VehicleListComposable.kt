/*
 * Navigation destination content that reads the launchedFrom string argument from the back stack
 * entry and shows the vehicle list screen with it and the held navigator. The animation scope is
 * not used.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import net.quarotro.android.camerapark.vehiclelist.VehicleListScreen
import androidx.navigation.NavBackStackEntry

public class VehicleListComposable(@JvmField val vehicleListNavigator: VehicleListNavigator) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    public override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val launchedFromId = ParkingRoutes.launchedFromArgKey.requireStringFromEntry(entry)
        val vehicleListNavigator = this.vehicleListNavigator
        VehicleListScreen(launchedFromId, vehicleListNavigator)
    }
}

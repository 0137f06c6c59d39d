package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.vehiclelist.VehicleListScreen
import androidx.navigation.NavBackStackEntry

public class VehicleListComposable(@JvmField val vehicleListNavigator: VehicleListNavigator) : Function4<NavBackStackEntry3, NavBackStackEntry, Composer, Int, Unit> {
    public override fun invoke(scope: NavBackStackEntry3, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The launched-from value must be present in the entry's arguments and is read as a string
        // before the screen is shown.
        val launchedFromId = NavEntryArgs.requireStringFromEntry(LaunchedFromRouteHelper.Keys.launchedFromArg, entry)
        val vehicleListNavigator = this.vehicleListNavigator
        VehicleListScreen(launchedFromId, vehicleListNavigator, null, null, composer, 0)
    }
}

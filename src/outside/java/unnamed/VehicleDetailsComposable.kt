/*
 * Renders the vehicle details screen for a navigation destination. It passes the tracking
 * callbacks and the permit id read from the back stack entry's arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class VehicleDetailsComposable(val destination: TrackingCallbacks) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        navGraphBuilder: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) {
        val permitId = requireStringFromEntry(
            VehicleDetailsNavigation.VehicleDetailsArgs.vehicleDetailsArgKey,
            entry
        )
        // The incoming index is not forwarded; the screen always gets 0 as its last argument.
        VehicleDetailsScreen(destination, permitId, null, null, composer, 0)
    }
}

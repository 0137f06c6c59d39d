package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsScreen

class VehicleDetailsComposable(val destination: TrackingCallbacks) :
    Function4<ComposableScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        navGraphBuilder: ComposableScope,
        entry: BackStackEntry,
        composer: Composer,
        index: Int
    ) {
        // The permit id is read from the entry's arguments under the vehicle details key.
        val permitId = requireStringFromEntry(
            VehicleDetailsNavigation.VehicleDetailsArgs.vehicleDetailsArgKey,
            entry
        )
        // Both optional arguments are null and the last is 0.
        VehicleDetailsScreen(destination, permitId, null, null, composer, 0)
    }
}

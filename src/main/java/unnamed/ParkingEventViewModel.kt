package unnamed

import androidx.lifecycle.ViewModel
import net.quarotro.android.parking.flows.launcher.ParkingFlowStateProvider

/**
 * Gives the home's composition the parking flow results that the launcher publishes.
 */
class ParkingEventViewModel(
    val resultEmitter: ParkingFlowStateProvider
) : ViewModel()

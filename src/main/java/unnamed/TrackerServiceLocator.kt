package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler

/**
 * The wheel parking flow's tracker holder (WheelParkingFlowViewModel's trackerServiceLocator): the min/max chip
 * reuses the tracker it holds and builds one from the flow's storage while it holds none.
 */
class TrackerServiceLocator {
    val tracker = MutableStateFlow<DefaultMinMaxWarningHandler.Tracking?>(null)
}

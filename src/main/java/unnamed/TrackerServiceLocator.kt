package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler

/**
 * The wheel parking flow's tracker holder (WheelParkingFlowViewModel's trackerServiceLocator): the min/max chip
 * reuses the tracker it holds and builds one from the flow's storage while it holds none.
 */
class TrackerServiceLocator : ServiceLocator<DefaultMinMaxWarningHandler.Tracking?>() {
    val tracker = MutableStateFlow<DefaultMinMaxWarningHandler.Tracking?>(null)

    /**
     * The tracker the factory gives is the one the chip reads.
     */
    override fun setDataStoreFactory(factory: () -> DefaultMinMaxWarningHandler.Tracking?) {
        super.setDataStoreFactory(factory)
        tracker.value = factory()
    }
}

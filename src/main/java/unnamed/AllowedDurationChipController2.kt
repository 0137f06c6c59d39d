/*
 * Builds the min/max duration warning handler for one parking area and exposes that handler's
 * warning stream as the chip state. The parking area is read once, at construction. Its id, area
 * type and first parking type become analytics tracking data. The tracker factory turns that data
 * into a tracker, and the handler factory receives the tracker together with the duration handler
 * and the view-model scope.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl
import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class AllowedDurationChipController2(
    helperFactory: DefaultMinMaxWarningHandler.Factory,
    allowedDurationHandler: ScreenContent3,
    private val trackingFactory: AnalyticsWarningTracker.AnalyticsTrackerFactory,
    parkingAreaInput: ParkingAreaIdInputImpl,
    viewModelScope: CoroutineScope,
) : MinMaxStateMutator {

    override val warningHandler = parkingAreaInput.parkingArea.let { parkingArea ->
        helperFactory.create(
            tracking = trackingFactory.create(
                trackingData = AnalyticsWarningTracker.TrackingData(
                    parkingAreaId = parkingArea.id,
                    areaType = parkingArea.areaType.toString(),
                    parkingType = parkingArea.parkingTypes?.firstOrNull().toString()
                )
            ),
            allowedDurationHandler = allowedDurationHandler,
            scope = viewModelScope,
        )
    }

    /**
     * Reads the stream from the single handler created at construction.
     */
    override fun getChips(): StateFlow<MinMaxWarning> = warningHandler.minMaxWarning
}

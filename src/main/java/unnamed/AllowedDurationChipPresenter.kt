/*
 * Builds a min/max duration warning handler for the update-parking flow and exposes its warning
 * value. The tracker is tagged with the input parking's area id, area type and parking type, so
 * every warning event the handler reports carries that parking; the handler runs in the supplied
 * view-model scope.
 */
package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import kotlinx.coroutines.CoroutineScope

class AllowedDurationChipPresenter(
    helperFactory: DefaultMinMaxWarningHandler.Factory,
    allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    val trackingFactory: AnalyticsWarningTracker.AnalyticsTrackerFactory,
    inputData: UpdateSetParkingFlowContract.InputData,
    viewModelScope: CoroutineScope,
) {
    val minMaxWarningHandler = helperFactory.create(
        tracking = trackingFactory.create(
            trackingData = AnalyticsWarningTracker.TrackingData(
                parkingAreaId = inputData.parking.areaId,
                areaType = inputData.parking.areaType.toString(),
                parkingType = inputData.parking.parkingType.toString(),
            ),
        ),
        allowedDurationHandler = allowedDurationHandler,
        scope = viewModelScope,
    )
    /**
     * Property initialisers run top to bottom, so this must stay below minMaxWarningHandler or it
     * would read the handler before it is set.
     */
    val durationFlow = minMaxWarningHandler.minMaxWarning
}

/*
 * Builds one min/max warning handler when the controller is created and routes chip updates into
 * it. The handler gets an analytics tracker tagged with the ongoing parking's area id, area type
 * and parking type, plus the allowed-duration handler and the view-model scope. Callers read
 * warningState from that handler and push new chip states through showMinMaxWarning.
 */
package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState

/**
 * Controller used to connect the allowed duration chip -> Warning.
 */
class AllowedDurationChipController(
    helperFactory: DefaultMinMaxWarningHandler.Factory,
    allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    private val trackingFactory: AnalyticsWarningTracker.AnalyticsTrackerFactory,
    inputData: UpdateStartStopFlowScope.OngoingParkingArg,
    viewModelScope: CoroutineScope,
) {

    private val minMaxWarningHandler: DefaultMinMaxWarningHandler

    init {
        minMaxWarningHandler = helperFactory.create(
            trackingFactory.create(
                AnalyticsWarningTracker.TrackingData(
                    parkingAreaId = inputData.ongoingParking.areaId,
                    areaType = inputData.ongoingParking.areaType.toString(),
                    parkingType = inputData.ongoingParking.parkingType.toString(),
                ),
            ),
            allowedDurationHandler,
            viewModelScope,
        )
    }

    /**
     * Must stay below the init block: Kotlin runs property initializers and init blocks in
     * declaration order, so reading the handler any earlier would hit a field that is not yet
     * assigned.
     */
    val warningState = minMaxWarningHandler.minMaxWarning


    /**
     * Shows the given min/max chip state (None hides the chip).
     */
    fun showMinMaxWarning(state: MinMaxChipState) {
        minMaxWarningHandler.updateState(state)
    }
}

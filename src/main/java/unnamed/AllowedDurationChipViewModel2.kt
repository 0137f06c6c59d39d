/*
 * Builds a min/max duration warning helper for the update-charging flow and exposes its warning
 * stream. All wiring happens at construction: tracking data is taken from the charging session's
 * area and wrapped into an analytics tracker. That tracker, the duration handler and the scope are
 * then passed to the helper factory.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import kotlinx.coroutines.CoroutineScope

class AllowedDurationChipViewModel2(
    helperFactory: DefaultMinMaxWarningHandler.Factory,
    allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    val trackingFactory: AnalyticsWarningTracker.AnalyticsTrackerFactory,
    inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
    viewModelScope: CoroutineScope
) {
    /**
     * A missing area id is tracked as 0, and the area and parking types are always the EVC and
     * normal-time values.
     */
    val chipHelper: DefaultMinMaxWarningHandler =
        helperFactory.create(
            trackingFactory.create(
                AnalyticsWarningTracker.TrackingData(
                    inputData.chargingSessionInfo.areaId ?: 0L,
                    OngoingParkingAreaType.EVC.toString(),
                    OngoingParkingType.NORMAL_TIME.toString()
                )
            ),
            allowedDurationHandler,
            viewModelScope
        )

    val warningFlow = chipHelper.minMaxWarning
}

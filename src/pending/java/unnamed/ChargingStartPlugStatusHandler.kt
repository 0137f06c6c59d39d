package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType

internal class ChargingStartPlugStatusHandler(
    private val eventSink: EpmAnalytics,
    private val startFlowState: ChargingFlowViewModel,
    private val onPlugStatusResult: ParkingDurationHandler,
) : (Boolean) -> Unit {
    /**
     * The start type is set before the plug status callback runs, so the handler sees the chosen
     * type.
     */
    override fun invoke(existingParking: Boolean) {
        if (existingParking) {
            eventSink.tracker.submit(ParkAndChargeSelectedEvent(2))
            startFlowState.startType = ChargingStartType.ParkAndCharge()
        } else {
            eventSink.tracker.submit(ChargingOnlySelectedEvent(3))
            startFlowState.startType = ChargingStartType.ChargingOnly(fromPlugStatus = true)
        }
        val plugStatus: PlugStatusInfo? = startFlowState.plugStatus
        // The linked parking area id is null when no plug status has been loaded yet.
        onPlugStatusResult(
            existingParking,
            plugStatus?.linkedParkingAreaId
        )
    }
}

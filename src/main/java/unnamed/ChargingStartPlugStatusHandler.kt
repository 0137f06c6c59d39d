package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType

internal class ChargingStartPlugStatusHandler(
    private val startFlowState: ChargingFlowViewModel,
    private val onPlugStatusResult: ParkingDurationHandler,
) : (Boolean) -> Unit {
    /**
     * (The choice's two analytics events, ParkAndChargeSelectedEvent and ChargingOnlySelectedEvent, and their sink
     * EpmAnalytics are declared nowhere: not sent.)
     * The start type is set before the plug status callback runs, so the handler sees the chosen
     * type.
     */
    override fun invoke(existingParking: Boolean) {
        if (existingParking) {
            startFlowState.startType = ChargingStartType.ParkAndCharge()
        } else {
            startFlowState.startType = ChargingStartType.ChargingOnly(isManuallySelected = true)
        }
        val plugStatus: PlugStatusInfo? = startFlowState.plugStatus
        // The linked parking area id is null when no plug status has been loaded yet.
        onPlugStatusResult(
            existingParking,
            plugStatus?.linkedParkingAreaId
        )
    }
}

package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType

/**
 * Both listeners start on every flow type; only park-and-charge also loads a parking area.
 */
internal fun CoroutineScope.startChargingListeners(
    handler: ConfirmChargingHandler,
    flowType: ChargingStartType,
    plugStatusInfo: PlugStatusInfo?,
) {
    handler.listenForSelectedAccount(flowType)

    handler.listenForSelectedCar(flowType)

    // When parking is part of the flow, fetch the parking area linked to the plug
    if (flowType is ChargingStartType.ParkAndCharge) {
        // Nothing is fetched when the plug info or its linked area id is null; the id is widened
        // to Long for the fetch.
        plugStatusInfo?.linkedParkingAreaId?.let { parkingAreaId ->
            handler.fetchParkingArea(parkingAreaId)
        }
    }
}

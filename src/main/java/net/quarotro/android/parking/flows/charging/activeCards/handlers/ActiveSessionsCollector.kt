/*
 * Turns repository session lists into UI session states: each list that arrives from upstream is
 * mapped item by item and sent downstream as one new list.
 */
package net.quarotro.android.parking.flows.charging.activeCards.handlers

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import unnamed.OngoingChargingSessionState

internal class ActiveSessionsCollector(
    private val collector: FlowCollector<List<OngoingChargingSessionState>>,
    chargingHandler: ChargingHandler
) : FlowCollector<List<ChargingSessionInfo>> {

    /**
     * Missing numbers default to 0, a missing area name to an empty string, parking cost to false
     * and the derived status to UNKNOWN. The id, parkingUserId and powerConsumed pass through
     * unchanged.
     */
    override suspend fun emit(value: List<ChargingSessionInfo>) {
        collector.emit(value.map { session ->
            OngoingChargingSessionState(
                chargingId = session.id,
                areaNumber = session.areaNumber ?: 0L,
                areaId = session.areaId ?: 0L,
                areaName = session.areaName ?: "",
                expectedEndTime = session.expectedEndDate ?: 0L,
                startTime = session.startDate ?: 0L,
                endTime = session.endDate ?: 0L,
                parkingUserId = session.parkingUserId,
                isParkingCostIncluded = session.parkingCostIncluded ?: false,
                status = session.derivedStatus.value ?: ChargingStatus.UNKNOWN,
                powerConsumed = session.powerConsumed
            )
        })
    }
}

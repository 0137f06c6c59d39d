/*
 * Passes every vehicle from the handler's vehicle choice state to a CarSelectionCollector; run
 * suspends while collecting.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.flow.filterNotNull
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType

class SelectedCarListener(
    private val handler: ConfirmChargingHandler,
    private val event: ChargingStartType
) {
    suspend fun run() {
        // Null states are dropped, so the collector only ever sees actual vehicles.
        handler.vehicleUserChoice.uiStateFlow.filterNotNull().collect(CarSelectionCollector(handler, event))
    }
}

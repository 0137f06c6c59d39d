/*
 * Turns a nullable parking area into a stream of multi-choice screen states. A null area gives a
 * one-value flow holding Empty. Otherwise the display names and ticket header are computed once.
 * Each vehicle choice from the view model then goes through transformLatest, so a new choice
 * cancels work still running for the previous one.
 */
package net.quarotro.android.parking.flows.multichoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.toParkingAreaEntity
import unnamed.ParkingAreaTicketInfo
import unnamed.SingleValueFlow

private class MultiChoiceAreaFlatMap(private val viewModel: MultiChoiceParkingFlowViewModel) : suspend (FlowCollector<MultiChoiceState>, ParkingArea?) -> Unit {
    override suspend fun invoke(result: FlowCollector<MultiChoiceState>, parkingArea: ParkingArea?) {
        val stateFlow: Flow<MultiChoiceState> = if (parkingArea == null) {
            SingleValueFlow(MultiChoiceState.Empty)
        } else {
            val zone = parkingArea.multiDetails?.zone
            val streetName = parkingArea.multiDetails?.streetName
            // A single available name is shown as the secondary line
            val (primaryName, secondaryName) = when {
                // Example: zone "B" with street "" gives (null, "B"), while zone null with street
                // "Main" falls to the else branch and gives (null, "Main").
                !zone.isNullOrEmpty() && !streetName.isNullOrEmpty() -> Pair(zone, streetName)
                !zone.isNullOrEmpty() && streetName.isNullOrEmpty() -> Pair(null, zone)
                zone.isNullOrEmpty() && streetName.isNullOrEmpty() -> Pair(null, null)
                else -> Pair(null, streetName)
            }
            // A missing area name becomes an empty string in the header.
            val parkingAreaTicketInfo = ParkingAreaTicketInfo(parkingArea.toParkingAreaEntity(), parkingArea.code, parkingArea.name ?: "", parkingArea.number, parkingArea.isActive)
            viewModel.vehicleUserChoice.flow().transformLatest(MultiChoiceUiStateFlatMap(viewModel, parkingArea, parkingAreaTicketInfo, primaryName, secondaryName))
        }
        result.emitAll(stateFlow)
    }
}

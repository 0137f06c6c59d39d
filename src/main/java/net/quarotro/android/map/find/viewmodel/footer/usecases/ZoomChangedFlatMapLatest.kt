/*
 * Turns a zoom boolean into a single map command and forwards it into the caller's collector.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.ParkingAreaMapCommand
import unnamed.SingleValueFlow
import unnamed.ZoomBelowMinStateHolder

class ZoomChangedFlatMapLatest(
    private val zoomSource: ZoomBelowMinStateHolder
) {
    suspend operator fun invoke(
        collector: FlowCollector<ParkingAreaMapCommand>,
        value: Boolean,
    ) {
        // True selects ResetCommand and false selects DismissCommand, so each call emits exactly
        // one command.
        val flow: Flow<ParkingAreaMapCommand> = if (value) {
            SingleValueFlow(ParkingAreaMapCommand.ResetCommand)
        } else {
            SingleValueFlow(ParkingAreaMapCommand.DismissCommand)
        }
        // emitAll suspends until that one-value flow completes, so the caller resumes only after
        // the command has been collected.
        collector.emitAll(flow)
    }
}

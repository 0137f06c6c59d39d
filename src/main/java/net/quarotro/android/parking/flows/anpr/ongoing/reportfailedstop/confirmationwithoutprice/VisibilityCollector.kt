/*
 * Turns each ConfirmationResult from the handler into a sheet visibility change and, on success,
 * hands the stopped-parking summary back to the caller. An error shows the sheet so the user can
 * retry or cancel. A success hides it first and then reports the summary.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationResult
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.StoppedParkingSummary

internal class VisibilityCollector(
    private val visibleState: (RallyBottomSheetEvent) -> Unit,
    private val onParkingStopped: (StoppedParkingSummary) -> Unit,
) : FlowCollector<ConfirmationResult> {
    /**
     * As an expression body, when must cover every ConfirmationResult case, so adding a new
     * subtype makes this fail to compile until it is handled.
     */
    override suspend fun emit(value: ConfirmationResult) = when (value) {
        ConfirmationResult.OnConfirmationError -> visibleState(RallyBottomSheetEvent.VISIBLE)
        is ConfirmationResult.OnConfirmationSuccess -> {
            // The sheet is hidden before onParkingStopped runs, so its state is already HIDDEN
            // when the caller reacts to the stopped parking.
            visibleState(RallyBottomSheetEvent.HIDDEN)
            onParkingStopped(value.summary)
        }
    }
}

/*
 * Turns each ConfirmationResult from the handler's events into UI effects. An error shows the
 * bottom sheet by setting sheetEvent to VISIBLE. A success hides the sheet first and then passes
 * the stopped-parking summary to onParkingStopped.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.StoppedParkingSummary

internal class SheetEventCollector(
    private val sheetEvent: MutableState<RallyBottomSheetEvent>,
    private val onParkingStopped: (StoppedParkingSummary) -> Unit
) : FlowCollector<ConfirmationResult> {

    override suspend fun emit(value: ConfirmationResult) {
        when (value) {
            ConfirmationResult.OnConfirmationError -> sheetEvent.value = RallyBottomSheetEvent.VISIBLE
            is ConfirmationResult.OnConfirmationSuccess -> {
                sheetEvent.value = RallyBottomSheetEvent.HIDDEN
                onParkingStopped(value.summary)
            }
        }
    }
}

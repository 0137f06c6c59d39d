package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The set flow's parking time as the user chose it on the wheel (declared nowhere; written from
 * its two sides): the wheel flow's result handler writes the confirmed time into [state]
 * (ConfirmationResultHandler), the confirmation page's handlers read it as [timeSelection].
 * The charging flow's parking side keeps one too, with the parking price shown for the time
 * ([price]; ChargingFlowViewModel.updateSelection writes both), which the charging confirmation's
 * handler reads as its [ParkingTimeSelectionUserChoice].
 */
class TimeSelectionUserChoiceMutator(
    val state: MutableStateFlow<TimeSpec>,
) : TimeSelectionUserChoice, ParkingTimeSelectionUserChoice {
    override val timeSelection: StateFlow<TimeSpec>
        get() = state

    val price: MutableStateFlow<PriceBreakdown?> = MutableStateFlow(null)

    override val timeSelectionState: StateFlow<TimeSpec>
        get() = state

    override val contentSheetState: StateFlow<PriceBreakdown?>
        get() = price
}

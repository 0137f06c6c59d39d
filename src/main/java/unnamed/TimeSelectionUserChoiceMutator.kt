package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The set flow's parking time as the user chose it on the wheel (declared nowhere; written from
 * its two sides): the wheel flow's result handler writes the confirmed time into [state]
 * (ConfirmationResultHandler), the confirmation page's handlers read it as [timeSelection].
 */
class TimeSelectionUserChoiceMutator(
    val state: MutableStateFlow<TimeSpec>,
) : TimeSelectionUserChoice {
    override val timeSelection: StateFlow<TimeSpec>
        get() = state
}

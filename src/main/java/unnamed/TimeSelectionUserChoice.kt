package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The parking time the user chose on the wheel (TimeSelectionUserChoiceImpl keeps it).
 */
interface TimeSelectionUserChoice {
    val timeSelection: StateFlow<TimeSpec>
}

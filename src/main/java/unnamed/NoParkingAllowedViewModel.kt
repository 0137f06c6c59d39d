package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the no-parking reason and its tracker; declares no members of its own.
 * (The values are read as reason (the page, NoParkingAllowedDestination) and tracker (logNoParkingReason), so
 * they stand under those names.)
 */
class NoParkingAllowedViewModel(
    val reason: UnavailableReasons,
    val tracker: ConfirmationScreenTracker
) : ViewModel() {
}

package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the no-parking reason and its tracker; declares no members of its own.
 */
class NoParkingAllowedViewModel(
    private val policyNoParkingReason: UnavailableReasons,
    private val noParkingAllowedTracker: ConfirmationScreenTracker
) : ViewModel() {
}

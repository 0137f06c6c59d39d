package net.quarotro.android.parking.flows.parkbyorder.noparkingallowed.navigation

import kotlinx.coroutines.CoroutineScope
import unnamed.NoParkingAllowedViewModel
import unnamed.NoParkingScreenSeenEvent
import unnamed.UnavailableReasons

// (The state is the page's view model (ConfirmationScreenState, declared nowhere; its compiled start effect passes
// the view model), its reason read as reasons; NoParkingReasonEvent, declared nowhere, is NoParkingScreenSeenEvent.)
internal suspend fun CoroutineScope.logNoParkingReason(state: NoParkingAllowedViewModel) {
    // The when has no else branch, so every UnavailableReasons subtype must be handled here or it
    // will not compile as an exhaustive expression.
    val reason = when (val noParkingReason = state.reason) {
        is UnavailableReasons.UnavailableReason -> {
            buildString {
                append("unavailableReason: code=[")
                append(noParkingReason.unavailableReasonCode)
                append("], message=")
                append(noParkingReason.unavailableReasonMessage)
            }
        }
        is UnavailableReasons.UnexpectedNoAvailableDurations -> {
            buildString {
                append("unexpectedNoAvailableDurations: isExtendParkingFlow=")
                append(noParkingReason.isExtendParkingFlow)
            }
        }
    }

    // One analytics event is sent per call, with the reason flattened into a single string.
    state.tracker.analyticsTracker.track(
        NoParkingScreenSeenEvent(reason = reason),
    )
}

package net.quarotro.android.parking.flows.parkbyorder.noparkingallowed.navigation

import unnamed.ConfirmationScreenState
import kotlinx.coroutines.CoroutineScope
import unnamed.NoParkingReasonEvent
import unnamed.UnavailableReasons

internal suspend fun CoroutineScope.logNoParkingReason(state: ConfirmationScreenState) {
    // The when has no else branch, so every UnavailableReasons subtype must be handled here or it
    // will not compile as an exhaustive expression.
    val reason = when (val noParkingReason = state.reasons) {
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
        NoParkingReasonEvent(reason = reason),
    )
}

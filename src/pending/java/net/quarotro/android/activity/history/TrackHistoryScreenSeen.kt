package net.quarotro.android.activity.history

import unnamed.EventData
import unnamed.ObservableState
import unnamed.OngoingParkingContainerState

/**
 * Reports a screen-seen event; a null state or null session list counts as no active session.
 */
suspend fun trackHistoryScreenSeen(
    callback: HistoryViewModel,
    showHint: Boolean,
    state: ObservableState<OngoingParkingContainerState?>

) {
    val eventData = EventData(
        hasActiveSession = (state.value?.ongoingSessions?.size ?: 0) > 0,
        hasPromotionalHint = showHint
    )
    callback.handleCommand(HistoryAction.TrackScreenSeen(data = eventData))
}

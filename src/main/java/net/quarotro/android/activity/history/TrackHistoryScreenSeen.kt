/*
 * Sends a TrackScreenSeen event that records which cards the history screen showed.
 */
package net.quarotro.android.activity.history

import unnamed.EventData
import androidx.compose.runtime.State
import unnamed.OngoingParkingContainerState

suspend fun trackHistoryScreenSeen(
    callback: HistoryViewModel,
    showHint: Boolean,
    state: State<OngoingParkingContainerState?>

) {
    val eventData = EventData(
        activeSessionsCardSeen = (state.value?.ongoingSessions?.size ?: 0) > 0,
        accountSelectorCardSeen = showHint
    )
    callback.handleCommand(HistoryAction.TrackScreenSeen(data = eventData))
}

/*
 * Commands that the history view model's handleCommand receives; RefreshList carries the account
 * whose list reloads, and Empty carries no data.
 */
package net.quarotro.android.activity.history

import unnamed.EventData

sealed class HistoryAction {
    object Empty : HistoryAction()

    data class TrackScreenSeen(val data: EventData) : HistoryAction()

    data class ReportError(val error: String) : HistoryAction()

    data class RefreshList(val parkingUserId: Long) : HistoryAction()
}

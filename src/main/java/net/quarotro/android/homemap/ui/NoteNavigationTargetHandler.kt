package net.quarotro.android.homemap.ui

import unnamed.StatusListener

/**
 * Maps the note navigation target to the public callback.
 */
internal class NoteNavigationTargetHandler(
    private val statusListener: StatusListener
) {

    /**
     * Emits the navigation event for the given target.
     */
    suspend fun handle(target: NoteNavigationViewModel.NoteNavigationTarget) {
        // Only NavigateToOngoingDetails reaches the listener, and it passes the id, the
        // time-adjusted flag and the expense note unchanged.
        when (target) {
            is NoteNavigationViewModel.NoteNavigationTarget.NavigateToOngoingDetails -> statusListener.onResult(
                target.ongoingParkingId,
                target.timeAdjusted,
                target.expenseNote
            )
            // None emits nothing, so the listener never receives an empty navigation result.
            NoteNavigationViewModel.NoteNavigationTarget.None -> Unit
        }
    }
}

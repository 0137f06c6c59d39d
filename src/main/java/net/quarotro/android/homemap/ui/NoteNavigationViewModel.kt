package net.quarotro.android.homemap.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.SingleEvent

/**
 * Decides where to navigate once the note flow hands back its action
 * for an ongoing parking.
 */
class NoteNavigationViewModel(errorRecorder: CrashlyticsLogger) : ViewModel() {
    val errorRecorder: CrashlyticsLogger = errorRecorder
    /**
     * Starts as None wrapped in SingleEvent, so collectors get a no-navigation value before any
     * note action.
     */
    val stateHelper: MutableStateFlow<SingleEvent<NoteNavigationTarget>> =
        MutableStateFlow(SingleEvent<NoteNavigationTarget>(NoteNavigationTarget.None))
    val state: StateFlow<SingleEvent<NoteNavigationTarget>> = stateHelper.asStateFlow()
    /**
     * Must be set before handleNoteAction; it holds the parking id and time-adjusted flag that the
     * note flow does not return.
     */
    var pendingContext: OngoingNavigationContext? = null
    /**
     * The id of the note the parking list made active; null when no note is active.
     */
    val resultingNoteId: MutableStateFlow<String?> = MutableStateFlow(null)

    fun setResultingNoteId(noteId: String) {
        resultingNoteId.value = noteId
    }

    fun clearResultingNoteId() {
        resultingNoteId.value = null
    }

    /**
     * Turns a note result into one navigation event carrying the pending ongoing parking context.
     */
    fun handleNoteAction(noteAction: NoteNavigation.NoteAction) {
        val context: OngoingNavigationContext? = pendingContext
        if (context != null) {
            stateHelper.update {
                SingleEvent(
                    NoteNavigationTarget.NavigateToOngoingDetails(
                        context.ongoingParkingId,
                        context.timeAdjusted,
                        noteAction.note,
                    )
                )
            }
            // Cleared after one use, so a second note action with no new context is logged, not
            // navigated.
            pendingContext = null
            return
        }
        // Without the ongoing parking context we cannot continue.
        errorRecorder.log("Missing ongoing parking context for note flow navigation.")
    }

    sealed interface NoteNavigationTarget {
        /**
         * No navigation requested.
         */
        data object None : NoteNavigationTarget

        /**
         * Navigate to the details of an ongoing parking session.
         */
        data class NavigateToOngoingDetails(
            val ongoingParkingId: Long,
            val timeAdjusted: Boolean,
            val expenseNote: String?,
        ) : NoteNavigationTarget
    }

    data class OngoingNavigationContext(
        val ongoingParkingId: Long,
        val timeAdjusted: Boolean,
    )
}

package unnamed

import net.quarotro.android.navigation.NavigationHelper
import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation.NoteAction
import net.quarotro.android.parking.note.ui.common.navigation.NavigationResults
import net.quarotro.android.parking.note.ui.common.navigation.NavigationResults.NoteData
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import androidx.navigation.NavController

/**
 * Navigates to a route and, when a note action is given, hands the matching result
 * back to the flow that requested the note screen.
 */
class NoteNavigationHandler(
    val navController: NavController,
    val noteNavigator: NoteNavigation,
    navResultsDispatcher: NavResultsDispatcherImpl
) : Function2<TextProvider2, Action2?, Unit> {

    /**
     * Held as EventSink2, so only dispatch is reachable here.
     */
    val navResultsDispatcher: EventSink2 = navResultsDispatcher

    /**
     * Navigation always runs first; a result is dispatched, and the marker cleared, only when an
     * action is given.
     */
    override fun invoke(route: TextProvider2, actionResult: Action2?) {
        // 1. Navigate to the route
        NavigationHelper.navigateIfResolved(navController, route, true)

        // Returning here on a null action leaves pendingNoteId set for a later call.
        if (actionResult == null) return

        // 2. Identify the flow that requested the note screen
        val targetFlow = noteNavigator.pendingNoteId

        // With no pending requester nothing is dispatched, but the marker is still cleared below.
        if (targetFlow != null) {
            // 3. Map the action to its result type
            val bridgeData = when (actionResult) {
                is NoteNavigation.NoteAction.Add -> NoteData.Add(actionResult.note)
                is NoteNavigation.NoteAction.Update -> NoteData.View(actionResult.note)
                is NoteNavigation.NoteAction.Remove -> NoteData.Edit
                is NoteNavigation.NoteAction.Cancel -> NoteData.Clear(actionResult.note)
            }

            // 4. Serialize and dispatch back to the requesting flow
            val resultKey = NavResultKeys.keyOf(targetFlow, null)
            val payload = NavigationResults.json.encodeToString(NoteData.serializer(), bridgeData)
            navResultsDispatcher.dispatch(resultKey, payload)
        }

        // 5. Clear the request marker
        noteNavigator.pendingNoteId = null
    }
}

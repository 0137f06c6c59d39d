package net.quarotro.android.summary.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.summary.ui.ActivityChargingSummaryScreen
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ActivityChargingSummary
import unnamed.ResultKey
import unnamed.navResultsDispatcher

/**
 * Registers the charging summary destination: its view model, the note result (a saved note
 * reloads the summary), the note navigation and the screen with the back callback.
 */
fun NavGraphBuilder.activityChargingSummary(
    noteNavigator: NoteNavigationHandler,
    summaryInput: (Boolean) -> Unit,
) {
    composable(ActivityChargingSummary.contentDescription, ActivityChargingSummary.children) {
        // The view model is scoped to the back stack entry, so it lives as long as that entry and
        // not the whole activity.
        val summaryViewModel: ActivityChargingSummaryViewModel = hiltViewModel()
        val summaryUiState by summaryViewModel.uiState.collectAsStateWithLifecycle()
        val onNoteResult: (Any) -> Unit = remember(summaryViewModel) { { _ -> summaryViewModel.fetchSummary() } }
        val navResultsDispatcher = navResultsDispatcher()
        val resultHandler: (Any, ResultKey) -> Unit = remember(onNoteResult) { { result, _ -> onNoteResult(result) } }
        // The key is the same one the parking summary screen listens on.
        LaunchedEffect("note_from_parking_summary", resultHandler, navResultsDispatcher) {
            navResultsDispatcher.registerHandler("note_from_parking_summary", resultHandler, Any::class)
        }
        // Navigation is a one-shot event, so a recomposition with the same state does not navigate
        // twice.
        summaryUiState.navigateTo.handleSingleEvent { navigateTo ->
            ChargingNavigateToHandler(noteNavigator).invoke(navigateTo)
        }
        val onParkingNoteClick = remember(summaryViewModel) { summaryViewModel::onParkingNoteClick }
        ActivityChargingSummaryScreen(summaryUiState, summaryViewModel, summaryInput, onParkingNoteClick)
    }
}

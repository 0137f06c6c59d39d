package net.quarotro.android.summary.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.summary.ui.ActivityParkingSummaryScreen
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ActivityParkingSummaryRoute
import unnamed.ResultKey
import unnamed.navResultsDispatcher

/**
 * Registers the parking summary destination: its view model, the note result (a saved note reloads
 * the summary), the note navigation and the screen with the back and close callbacks.
 */
fun NavGraphBuilder.activityParkingSummary(
    noteNavigator: NoteNavigationHandler,
    onBack: (Boolean) -> Unit,
    onClose: () -> Unit,
) {
    composable(ActivityParkingSummaryRoute.contentDescription, ActivityParkingSummaryRoute.children) {
        val summaryViewModel: ActivityParkingSummaryViewModel = hiltViewModel()
        // Collected with lifecycle awareness, so the state stops updating while the entry is below
        // the started state.
        val summaryUiState by summaryViewModel.uiState.collectAsStateWithLifecycle()
        val onNoteResult: (Any) -> Unit = remember(summaryViewModel) { { _ -> summaryViewModel.fetchSummary() } }
        // The dispatcher comes from the composition, so every screen hosted in the same tree
        // shares it.
        val navResultsDispatcher = navResultsDispatcher()
        val resultHandler: (Any, ResultKey) -> Unit = remember(onNoteResult) { { result, _ -> onNoteResult(result) } }
        // This key must match what the note screen posts its result under, or the parking note
        // result never arrives.
        LaunchedEffect("note_from_parking_summary", resultHandler, navResultsDispatcher) {
            navResultsDispatcher.registerHandler("note_from_parking_summary", resultHandler, Any::class)
        }
        summaryUiState.navigateTo.handleSingleEvent { navigateTo ->
            ParkingNavigateToHandler(noteNavigator).invoke(navigateTo)
        }
        // Read directly on every recomposition and not remembered, so it reflects the account of
        // the summary's parking user each time.
        val activeParking = summaryViewModel.accountFilterUseCase.findItem(summaryViewModel.parkingUserId)
        val onCloseClick = remember(onClose) { { onClose() } }
        val onParkingNoteClick = remember(summaryViewModel) { summaryViewModel::onParkingNoteClick }
        ActivityParkingSummaryScreen(
            summaryUiState,
            activeParking,
            summaryViewModel,
            onBack,
            onCloseClick,
            onParkingNoteClick,
        )
    }
}

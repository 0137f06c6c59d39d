package net.quarotro.android.parking.note.ui.common.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.ErrorDialogRoute
import androidx.navigation.NavController
import unnamed.ParkingNoteEntrypoint
import unnamed.rememberNavResultsDispatcher

@Composable
fun rememberNoteNavigation(
    navController: NavController
): NoteNavigationHandler {
    // The flow's entry route, which dismissFlow pops inclusively to leave the whole note flow.
    val startRoute = ParkingNoteEntrypoint
    val viewModel = hiltViewModel<NoteNavigation>()
    val navResultsDispatcher = rememberNavResultsDispatcher()
    return NoteNavigationHandler(
        startRoute = startRoute,
        errorDialogRoute = ErrorDialogRoute,
        navigateTo = navController::navigateTo,
        onStartFlow = viewModel::initializeNavigation,
        dismissFlow = { route, action ->
            navController.popBackStack(destinationClass = route::class, inclusive = true)
            viewModel.cleanupOnResult()
            navResultsDispatcher.dispatch(
                NoteNavigationResult(
                    action
                )
            )
        },
        dismissErrorDialog = { navController.popBackStack(it, inclusive = true) },
        shouldNavigateToNote = viewModel::shouldNavigateToOptionalNote,
        flowType = viewModel::getFlowType
    )
}

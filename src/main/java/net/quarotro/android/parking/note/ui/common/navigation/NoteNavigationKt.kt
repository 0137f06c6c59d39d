/*
 * Builds a NoteNavigationHandler for a composable by binding its lambdas to the NavController, a
 * Hilt-provided NoteFlowViewModel and a results dispatcher.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.ErrorDialog
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.ParkingNoteEntrypoint
import unnamed.navResultsDispatcher

@Composable
fun rememberNoteNavigation(
    navController: NavController
): NoteNavigationHandler {
    val startRoute = ParkingNoteEntrypoint
    // onStartFlow stores the result key in this view model and dismissFlow reads it back, so both
    // must reach the same instance.
    val viewModel = hiltViewModel<NoteFlowViewModel>()
    val navResultsDispatcher = navResultsDispatcher()
    // dismissFlow pops back to the entry route, including it, then dispatches the encoded action
    // only if cleanupOnResult returns a key. When it returns null, the stack is still popped but
    // no result is delivered.
    return NoteNavigationHandler(
        startRoute = startRoute,
        errorDialogRoute = ErrorDialog,
        navigateTo = { navController.navigateWithBuilder(it) {} },
        onStartFlow = viewModel::initializeNavigation,
        dismissFlow = { route, action ->
            navController.popBackStackTo(route, inclusive = true)
            viewModel.cleanupOnResult()?.let { resultKey ->
                navResultsDispatcher.dispatch(
                    resultKey,
                    NoteActionSerializer.encode(
                        action
                    )
                )
            }
        },
        dismissErrorDialog = { navController.popBackStackTo(it, inclusive = true) },
        shouldNavigateToNote = viewModel::shouldNavigateToOptionalNote,
        flowType = viewModel::getFlowType
    )
}

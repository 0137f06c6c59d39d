/*
 * Renders the note submission sheet inside an animated visibility scope. It passes the summary
 * view model's note submit result, the snackbar state and handlers built from that view model.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel
import net.quarotro.android.summary.ui.NoteSubmittedHandler

class SummaryAnimatedVisibilityContent(
    private val uiState: ActivityParkingSummaryViewModel.UiState,
    private val content: SnackbarState,
    private val viewModel: ActivityParkingSummaryViewModel
) {

    @Composable
    fun AnimatedVisibilityScope.AnimatedContent() {
        val modifier = NoteSheetModifiers.instance.create()
        // The handler and the action are remembered keyed on the view model, so they are rebuilt
        // only when a different view model arrives, while the callback is created once for the
        // composition.
        NoteSubmitSheet(
            uiState.noteSubmitResultState,
            content,
            remember(viewModel) { NoteSubmittedHandler(viewModel) },
            remember(viewModel) { SummaryViewModelAction(viewModel, 0) },
            modifier,
            remember { NoteSheetCallback(0) }
        )
    }

}

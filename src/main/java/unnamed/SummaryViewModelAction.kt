package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel

/**
 * The parking summary note sheet's error dismissal: the note's submit status goes back to idle
 * (LoadStatus.Loading, as the summary view models name it). Kind 0 is the body that the R8-merged
 * ViewModelActionInvoker's kind 0 holds (in src/outside: its other kinds need members src/main's classes do not have).
 */
class SummaryViewModelAction(
    private val viewModel: ActivityParkingSummaryViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update { it.copy(noteSubmitResultState = LoadStatus.Loading) }
    }
}

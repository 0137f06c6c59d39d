/*
 * Used wherever a (String) -> Unit is expected, it copies each new search string into filterQuery
 * of the view model's uiState.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel

class SearchQueryUpdater(
    private val viewModel: SelectZoneViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // update reruns the copy if uiState changes concurrently, so a concurrent change to
        // another field is not lost.
        viewModel.uiState.update { currentState ->
            currentState.copy(filterQuery = p1)
        }
    }
}

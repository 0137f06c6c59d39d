/*
 * UI state for a combined search screen, bundling event callbacks with the results page and
 * per-title expansion flags; callbacks default to no-ops.
 */
package unnamed

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey

data class CombinedSearchUiState(
    val onFocusChanged: (Boolean) -> Unit = {},
    val onSearchRequestChanged: (String?) -> Unit = {},
    val onSearchCanceled: () -> Unit = {},
    val resultsPage: ListState = ListState.LoadingState,
    val expandedSections: ImmutableMap<TitleKey, Boolean> = persistentMapOf(),
)

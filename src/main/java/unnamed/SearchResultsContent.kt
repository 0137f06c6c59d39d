/*
 * Picks what the search results area shows from the list state pg. Loading, empty and IdleState
 * each show an EmptyState with their own icon and strings. ItemsWithRecents and ItemsState render
 * SearchResultsList, and ReadyState shows an unknown-error EmptyState. Only IdleState and
 * ReadyState pass onRetry, as the last argument. ItemsState is rendered as a list even when it
 * holds no items.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey

@Composable
fun SearchResultsContent(
    pg: ListState,
    onRetry: () -> Unit,
    listState: ImmutableMap<TitleKey, Boolean>,
    onItemClick: (SearchResultItem) -> Unit,
    onItemSelect: (SearchResultItem.ParkingAreaItem) -> Unit,
    onItemAction: (TitleKey, Boolean) -> Unit,
) {
    // LoadingState and EmptyState are matched with ==, while the other states are matched by type
    // with is.
    if (pg == ListState.LoadingState) {
        val title = stringRes(SearchResourceIds.search_loading_view_title)
        EmptyStateView.EmptyState(null, EmptyStateIcons.loading, title, null, null, null)
    } else if (pg == ListState.EmptyState) {
        val title = stringRes(SearchResourceIds.search_no_results_title)
        val body = stringRes(SearchResourceIds.search_no_results_body)
        EmptyStateView.EmptyState(null, EmptyStateIcons.noResults, title, body, null, null)
    } else if (pg is ListState.IdleState) {
        val title = stringRes(SearchResourceIds.search_no_internet_title)
        EmptyStateView.EmptyState(null, EmptyStateIcons.noInternet, title, null, null, onRetry)
    } else if (pg is ListState.ItemsWithRecents) {
        val recentItems = pg.recentsItems
        val items = pg.items
        // No items and no recent items: show the search prompt
        if (items.isEmpty() && recentItems.isEmpty()) {
            val title = stringRes(SearchResourceIds.search_find_parking_and_charging)
            val body = stringRes(SearchResourceIds.search_for_area_code_name_or_location)
            EmptyStateView.EmptyState(null, EmptyStateIcons.searchPrompt, title, body, null, null)
        } else {
            // onItemSelect becomes the callback for removing a recent parking area and
            // onItemAction the section toggle; listState passes through as is.
            SearchResultsList(
                items.toImmutableList(),
                listState,
                recentSearchItems = recentItems.toImmutableList(),
                onItemClick = onItemClick,
                onRemoveRecentParkingArea = onItemSelect,
                onToggleSection = onItemAction
            )
        }
    } else if (pg is ListState.ItemsState) {
        // No recents and no remove callback are passed in this state.
        SearchResultsList(
            pg.items.toImmutableList(),
            listState,
            onItemClick = onItemClick,
            onToggleSection = onItemAction
        )
    } else {
        // Ready is the last expected state; anything else is an unmatched branch.
        if (pg !is ListState.ReadyState) {
            // Any state not matched above throws IllegalStateException with the state in its
            // message, and the exception propagates out of this composable.
            throw IllegalStateException("Unexpected search list state $pg")
        }
        val title = stringRes(SearchResourceIds.search_unknown_error_title)
        EmptyStateView.EmptyState(null, EmptyStateIcons.unknownError, title, null, null, onRetry)
    }
}

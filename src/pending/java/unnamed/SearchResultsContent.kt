@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

/**
 * Picks what the search list shows from the current list state: a loading, empty, offline or error
 * view, or the result items.
 */
class SearchResultsContent(
    val onRetry: () -> Unit,
    val listState: ChannelState,
    val onItemClick: (SearchItem) -> Unit,
    val onItemSelect: (SearchItem) -> Unit,
    val onItemAction: (String, SearchItem) -> Unit,
) : Function3<ListState, Composer, Int, Unit> {

    override fun invoke(pg: ListState, composer: Composer, changed: Int) {
        // Each branch opens its own group with a distinct key so switching states replaces content
        // instead of reusing slots.
        if (pg == ListState.LoadingState) {
            composer.startReplaceGroup(648514370)
            val title = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_loading_view_title, composer, 0)
            EmptyStateView.EmptyState(null, EmptyStateIcons.loading, title, null, null, null, composer, 48, 57)
            composer.endReplaceGroup()
        } else if (pg == ListState.EmptyState) {
            composer.startReplaceGroup(649248481)
            val title = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_no_results_title, composer, 0)
            val body = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_no_results_body, composer, 0)
            EmptyStateView.EmptyState(null, EmptyStateIcons.noResults, title, body, null, null, composer, 48, 49)
            composer.endReplaceGroup()
        } else if (pg is ListState.IdleState) {
            composer.startReplaceGroup(649630370)
            val title = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_no_internet_title, composer, 0)
            EmptyStateView.EmptyState(null, EmptyStateIcons.noInternet, title, null, null, onRetry, composer, 48, 25)
            composer.endReplaceGroup()
        } else if (pg is ListState.ItemsWithRecents) {
            composer.startReplaceGroup(650169832)
            val recentItems = pg.recentItems
            val items = pg.items
            // No items and no recent items: show the search prompt
            if (items.isEmpty() && recentItems.isEmpty()) {
                composer.startReplaceGroup(650225880)
                val title = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_find_parking_and_charging, composer, 0)
                val body = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_for_area_code_name_or_location, composer, 0)
                EmptyStateView.EmptyState(null, EmptyStateIcons.searchPrompt, title, body, null, null, composer, 48, 49)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(650626989)
                // Recent items are passed beside the results so both can show in one list.
                SearchResultItems.Items(
                    items.toImmutableList(),
                    listState,
                    null,
                    recentItems.toImmutableList(),
                    onItemClick,
                    onItemSelect,
                    onItemAction,
                    composer,
                    0,
                    4
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else if (pg is ListState.ItemsState) {
            composer.startReplaceGroup(651163382)
            // No recents and no select callback are passed in this state.
            SearchResultItems.Items(
                pg.items.toImmutableList(),
                listState,
                null,
                null,
                onItemClick,
                null,
                onItemAction,
                composer,
                0,
                44
            )
            composer.endReplaceGroup()
        } else {
            // Ready is the last expected state; anything else throws an unmatched branch error.
            if (pg !is ListState.ReadyState) {
                throw WhenBranchErrors.unmatched(composer, 1822036446)
            }
            composer.startReplaceGroup(651489440)
            val title = unnamed.ComposeCalls.stringResource(SearchResourceIds.search_unknown_error_title, composer, 0)
            EmptyStateView.EmptyState(null, EmptyStateIcons.unknownError, title, null, null, onRetry, composer, 48, 25)
            composer.endReplaceGroup()
        }
    }
}

/*
 * Fills a lazy list from paging data. It adds an optional active-sessions header and then a paging
 * header. After that, the refresh load state picks the body: a loading item while loading, or each
 * item through itemContent (or an empty item when there are none) once loaded. A trailing loading
 * item is added while the next page is being appended. On error, onError is called and an error
 * item is shown.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListScope

class PagingLazyColumnContent(
        val header: OngoingParkingContainerState?,
        val itemKey: Long?,
        val retryAction: () -> Unit,
        val lazyPagingItems: LazyPagingItems<*>,
        val itemContent: (Any?) -> Unit,
        val onError: (String) -> Unit,
        val headerParams: HeaderParams,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The active-sessions item is added only when header is non-null.
        header?.let { state ->
            scope.item { ActiveSessionsItemContent(state = state, params = headerParams) }
        }
        // The paging header is always added, whatever the load state, with a retry action to
        // reload.
        scope.item { PagingHeaderContent(itemKey = itemKey, retryAction = retryAction) }

        with(lazyPagingItems) {
            val refreshState = loadState.refresh
            when(refreshState) {
                is LoadState.Loading -> scope.item { LoadingContent() }
                is LoadState.NotLoading -> {
                    if (itemCount > 0) {
                        scope.items(count = itemCount) { index ->
                            val item = peek(index)
                            itemContent(item)
                        }
                    } else {
                        scope.item { EmptyContent() }
                    }

                    // Example: once the first page has loaded and the next page is being fetched,
                    // the rows are followed by a loading item.
                    if (loadState.append is LoadState.Loading) {
                        scope.item { LoadingContent() }
                    }
                }
                is LoadState.Error -> {
                    // onError runs each time this builder runs while refresh is in error, not just
                    // once.
                    onError((loadState.refresh as LoadState.Error).toString())
                    scope.item { ErrorStateContent() }
                }
            }
        }
    }
}

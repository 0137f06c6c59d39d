package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

import unnamed.ScrollAvailability

/**
 * Only the layout info in the pair is used; the first element just makes the snapshot change
 * whenever the offset changes.
 */
class ScrollStateCollector(
    private val onCanScroll: State<(ScrollAvailability) -> Unit>,
) : FlowCollector<Pair<*, LazyListLayoutInfo>> {
    override suspend fun emit(value: Pair<*, LazyListLayoutInfo>) {
        val layoutInfo = value.second
        // Read per emission so the newest callback is used, never one captured when collection
        // started.
        val callback = onCanScroll.value
        // Backward scrolling is possible when the first item is not fully shown at the start
        val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
        // An empty visible list reports no scrolling in either direction.
        val canScrollBackward = firstItem != null &&
            (firstItem.index != 0 || firstItem.offset < layoutInfo.viewportStartOffset)
        // Forward scrolling is possible unless the last item is fully shown at the end
        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
        // An item extending past viewportEndOffset still counts as scrollable even when it is the
        // last one.
        val canScrollForward = lastItem != null &&
            (lastItem.index < layoutInfo.totalItemsCount - 1 ||
                lastItem.offset + lastItem.size > layoutInfo.viewportEndOffset)
        callback.invoke(
            ScrollAvailability(
                canScrollBackward,
                canScrollForward,
            )
        )
    }
}

package net.quarotro.android.parking.flows.components.datetimepicker.common.dynamic

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls without the index check or flag handling of the base picker's scrollTo.
 */
suspend fun scrollToIndex(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}

/*
 * Reports whether a lazy list can scroll backward or forward: each change of the scroll offset or
 * the layout info reaches ScrollStateCollector, which hands a ScrollAvailability to the latest
 * callback.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

import unnamed.ScrollAvailability

@Composable
fun TrackCanScrollState(
    listState: LazyListState,
    onCanScroll: (ScrollAvailability) -> Unit,
) {
    // Keeps the latest callback without restarting the effect
    val currentOnCanScroll = rememberUpdatedState(onCanScroll)
    // Collection restarts only when listState changes.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemScrollOffset to listState.layoutInfo }
            .collect(ScrollStateCollector(currentOnCanScroll))
    }
}

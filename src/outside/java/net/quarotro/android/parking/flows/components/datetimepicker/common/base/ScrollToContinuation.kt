/*
 * Records the target index and animates the list to it, keeping isSelected false for the whole
 * animation. If the animation is cancelled, the final line never runs.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun scrollTo(
    app: Int,
    settledIndex: MutableIntState,
    isSelected: MutableState<Boolean>,
    listState: LazyListState
) {
    isSelected.value = false
    settledIndex.intValue = app
    listState.animateScrollToItem(app)
    isSelected.value = true
}

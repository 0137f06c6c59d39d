package net.quarotro.android.zoneselection.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState

internal suspend fun selectZoneListDismissEffect(
    listState: LazyListState,
    sheetState: FocusManager,
    dismissFlag: MutableState<Boolean>
) {
    // Clears focus (not forced) while the flag is set and the list state check passes
    if (dismissFlag.value && listState.isScrollInProgress) {
        sheetState.clearFocus(false)
    }
}

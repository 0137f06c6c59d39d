package net.quarotro.android.zoneselection.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

internal suspend fun selectZoneListDismissEffect(
    listState: LazyListState,
    sheetState: FocusState,
    dismissFlag: MutableState<Boolean>
) {
    // Clears focus (not forced) while the flag is set and the list state check passes
    if (dismissFlag.value && listState.i.a()) {
        sheetState.clearFocus(false)
    }
}

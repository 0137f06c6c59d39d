package net.quarotro.android.zoneselection.ui

import androidx.compose.foundation.lazy.LazyListState
import unnamed.FocusState
import unnamed.MutableValue

internal suspend fun selectZoneListDismissEffect(
    listState: LazyListState,
    sheetState: FocusState,
    dismissFlag: MutableValue<Boolean>
) {
    // Clears focus (not forced) while the flag is set and the list state check passes
    if (dismissFlag.value && listState.i.a()) {
        sheetState.clearFocus(false)
    }
}

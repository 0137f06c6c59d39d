package net.quarotro.android.npal.ui

import androidx.compose.foundation.lazy.LazyListState
import net.quarotro.android.npal.styling.AnchorsNPAL

suspend fun npalListV2ScrollAction(npal: AnchorsNPAL, listState: LazyListState) {
    // Scrolls the list back to its first item whenever the sheet is not fully expanded.
    if (npal != AnchorsNPAL.EXPANDED) {
        // scrolls the list back to its first item
        listState.scrollToItem(0)
    }
}

package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.USMapContentSheetState

@Composable
internal fun VisibleAreasListContent(usMapContentSheetState: USMapContentSheetState, lazyListState: LazyListState) {
  // The list goes back to its first item whenever the sheet is not fully expanded.
  LaunchedEffect(usMapContentSheetState.position) {
    // Keyed on position, so the reset runs once per anchor change, letting a collapsed or medium
    // sheet reopen at the top of the list.
    if (usMapContentSheetState.position != USMapContentSheetAnchors.EXPANDED) {
      lazyListState.scrollToItem(0)
    }
  }
}

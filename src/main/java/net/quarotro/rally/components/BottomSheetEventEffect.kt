/*
 * Applies a bottom-sheet event: for HIDDEN it first suspends until the sheet finishes hiding, then
 * every event, HIDDEN included, is stored in eventState.
 */
package net.quarotro.rally.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun BottomSheetEventEffect(
    event: RallyBottomSheetEvent,
    sheetState: SheetState,
    eventState: MutableState<RallyBottomSheetEvent>,
) {
    if (event == RallyBottomSheetEvent.HIDDEN) {
        sheetState.hide()
    }
    eventState.value = event
}

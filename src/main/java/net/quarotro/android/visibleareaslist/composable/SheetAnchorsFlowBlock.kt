/*
 * Streams the draggable state's anchor value to the callback each time the observed snapshot state
 * changes it. run never returns by itself, so it stops only when its coroutine is cancelled.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.SheetAnchorsAction

internal data class SheetAnchorsFlowBlock(
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val callback: State<(USMapContentSheetAnchors) -> Unit>
) {
    suspend fun run() {
        snapshotFlow(SheetAnchorsAction(state, 1) as () -> USMapContentSheetAnchors)
            .collect(AnchorsCollector(callback))
    }
}

package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.r
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.SheetAnchorsAction
import unnamed.UpdatedState

internal data class SheetAnchorsFlowBlock(
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val callback: UpdatedState<(USMapContentSheetAnchors) -> Unit>
) {
    suspend fun run() {
        // Collection runs until the calling coroutine is cancelled, forwarding each anchors value
        // to the callback.
        r.n(SheetAnchorsAction(state, 1))
            .collect(AnchorsCollector(callback))
    }
}

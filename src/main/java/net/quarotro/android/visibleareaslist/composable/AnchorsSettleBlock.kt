/*
 * Waits until the draggable state reports the anchor given at construction, then calls the current
 * two-argument callback once with that anchor and the matched value, which are the same instance
 * because the filter uses identity.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.SheetAnchorsAction

internal data class AnchorsSettleBlock(
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val anchors: USMapContentSheetAnchors,
    val callback: State<(USMapContentSheetAnchors, USMapContentSheetAnchors) -> Unit>
) {
    suspend fun run() {
        // Waits for the first observed value equal to [anchors] before reporting it
        val matcher = AnchorsMatcher(anchors)
        // snapshotFlow re-reads the function when the snapshot state it reads changes, and first()
        // stops collecting after one match; with no match, run stays suspended until its coroutine
        // is cancelled.
        val settledValue = snapshotFlow(SheetAnchorsAction(state, 1) as () -> USMapContentSheetAnchors)
            .filter { matcher.matches(it) }
            .first()
        callback.value(anchors, settledValue)
    }
}

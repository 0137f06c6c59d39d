package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.r
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.AnchorsSnapshotProvider
import unnamed.UpdatedState

internal data class AnchorsSettleBlock(
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val anchors: USMapContentSheetAnchors,
    val callback: UpdatedState<(USMapContentSheetAnchors, USMapContentSheetAnchors) -> Unit>
) {
    suspend fun run() {
        // Waits for the first observed value equal to [anchors] before reporting it
        val matcher = AnchorsMatcher(anchors)
        // The flow stays suspended until a matching value arrives, so a state that never reaches
        // the anchors keeps this coroutine waiting until cancelled.
        val settledValue = r.n(AnchorsSnapshotProvider(state, 1))
            .filter { matcher.matches(it) }
            .first()
        // Both arguments are always the same value here, since only a value matching the anchors
        // passes the filter.
        callback.getValue()(anchors, settledValue)
    }
}

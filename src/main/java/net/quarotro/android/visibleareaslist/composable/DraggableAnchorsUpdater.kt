package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.USMapContentSheetState

internal data class DraggableAnchorsUpdater(
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val usMapContentSheetState: USMapContentSheetState
) {
    fun run() {
        // Builds anchors from the current paddings, so changed paddings produce a new set on the
        // next run.
        val anchors = DraggableAnchors {
            USMapContentSheetAnchors.COLLAPSED at usMapContentSheetState.collapsedTopPadding
            USMapContentSheetAnchors.MEDIUM at usMapContentSheetState.midTopPadding
            USMapContentSheetAnchors.EXPANDED at usMapContentSheetState.expandedTopPadding
        }
        // The target value is read before the anchors are replaced, so it is kept if the new set
        // rejects it; the anchors are replaced only when they differ from the current ones.
        state.updateAnchors(anchors, state.targetValue)
    }
}

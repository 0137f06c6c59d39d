package net.quarotro.android.visibleareaslist.composable

import androidx.compose.runtime.MutableState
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
        // The current value is read before the anchors are replaced, so it can be restored if the
        // new set rejects it.
        val value = state.i.getValue()
        // The anchors are replaced only when they differ from the current ones
        if (state.c() != anchors) {
            (state.m as MutableState<DraggableAnchors<USMapContentSheetAnchors>>).setValue(anchors)
            // When the previous value is not accepted under the new anchors, it is written back
            // explicitly.
            if (!state.h(value)) {
                (state.l as MutableState<USMapContentSheetAnchors>).setValue(value)
            }
        }
    }
}

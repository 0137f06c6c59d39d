/*
 * Suspends while the draggable sheet state animates to the position held by the sheet state
 * object, returning once that animation ends.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.USMapContentSheetState

internal data class AnchorsAnimateBlock(
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val usMapContentSheetState: USMapContentSheetState
) {
    suspend fun run() {
        // The position is read once, when run starts, so later changes to it do not redirect this
        // animation.
        state.animateTo(usMapContentSheetState.position)
    }
}

/*
 * Builds a fresh set of the three sheet anchors from offsets the caller supplies and installs it,
 * replacing the previous set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

internal suspend fun SetBottomSheetAnchors(
    anchoredDraggableState: AnchoredDraggableState<AnchorsNPAL>,
    collapsedOffset: Float,
    mediumOffset: Float,
    expandedOffset: Float,
) {
    // Offsets are used as given and their order is not checked, so anchor positions rely on the
    // caller.
    val newAnchors = DraggableAnchors {
        AnchorsNPAL.COLLAPSED at collapsedOffset
        AnchorsNPAL.MEDIUM at mediumOffset
        AnchorsNPAL.EXPANDED at expandedOffset
    }
    // Replace the sheet's anchors
    anchoredDraggableState.updateAnchors(newAnchors)
}

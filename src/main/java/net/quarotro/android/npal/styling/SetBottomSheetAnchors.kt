@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DefaultDraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig

/**
 * Builds collapsed, medium and expanded anchors in that order and installs them on the sheet,
 * replacing any earlier set.
 */
internal suspend fun SetBottomSheetAnchors(
    anchoredDraggableState: AnchoredDraggableState<AnchorsNPAL>,
    collapsedOffset: Float,
    mediumOffset: Float,
    expandedOffset: Float,
) {
    val anchorList = DraggableAnchorsConfig<AnchorsNPAL>()
    with(anchorList) { AnchorsNPAL.COLLAPSED at collapsedOffset }
    with(anchorList) { AnchorsNPAL.MEDIUM at mediumOffset }
    with(anchorList) { AnchorsNPAL.EXPANDED at expandedOffset }
    // Positions may hold spare capacity, so only the first keys.size entries belong to anchors.
    val keys = anchorList.keys
    // Trim the position buffer to the number of added anchors
    val newAnchors = DefaultDraggableAnchors(keys, anchorList.positions.copyOf(keys.size))
    // Replace the sheet's anchors
    anchoredDraggableState.updateAnchors(newAnchors)
}

package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState
import unnamed.AnchorPositions
import unnamed.EnumFloatList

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
    val anchorList = EnumFloatList<AnchorsNPAL>()
    anchorList.add(AnchorsNPAL.COLLAPSED, collapsedOffset)
    anchorList.add(AnchorsNPAL.MEDIUM, mediumOffset)
    anchorList.add(AnchorsNPAL.EXPANDED, expandedOffset)
    // Positions may hold spare capacity, so only the first keys.size entries belong to anchors.
    val keys = anchorList.keys
    // Trim the position buffer to the number of added anchors
    val newAnchors = AnchorPositions(keys, anchorList.positions.copyOf(keys.size))
    // Replace the sheet's anchors
    anchoredDraggableState.i(newAnchors)
}

/*
 * Suspends while the sheet animates to whichever anchor the caller passes, rather than always to
 * medium.
 */
package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun AnimateToTargetAnchor(
    anchoredDraggableState: AnchoredDraggableState<AnchorsNPAL>,
    targetAnchor: AnchorsNPAL,
) {
    anchoredDraggableState.animateTo(targetAnchor)
}

/*
 * Suspends until the sheet animates to its medium anchor, with no flag check.
 */
package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun AnimateToMediumInitially(
    anchoredDraggableState: AnchoredDraggableState<AnchorsNPAL>,
) {
    anchoredDraggableState.animateTo(AnchorsNPAL.MEDIUM)
}

/*
 * Suspends to animate the sheet to its medium anchor only while the caller's flag is true, and
 * returns at once otherwise.
 */
package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

internal suspend fun AnimateToMediumIfRequested(
    anchoredDraggableState: AnchoredDraggableState<AnchorsNPAL>,
    shouldExpand: MutableState<Boolean>,
) {
    // The flag is only read here and is never reset.
    if (shouldExpand.value) {
        // Move the sheet to the medium anchor
        anchoredDraggableState.animateTo(AnchorsNPAL.MEDIUM)
    }
}

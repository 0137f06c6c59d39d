/*
 * Passes the sheet's current settled anchor to an optional callback; a null callback makes this a
 * no-op.
 */
package net.quarotro.android.npal.styling

import androidx.compose.foundation.gestures.AnchoredDraggableState

internal suspend fun NotifyAnchorChanged(
    onAnchorChanged: ((AnchorsNPAL) -> Unit)?,
    anchoredDraggableState: AnchoredDraggableState<AnchorsNPAL>,
) {
    // Report the sheet's current anchor
    onAnchorChanged?.invoke(anchoredDraggableState.currentValue)
}

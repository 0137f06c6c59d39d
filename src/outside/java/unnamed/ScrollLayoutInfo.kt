/*
 * Describes a scrollable layout's current state: its axis, item count, viewport bounds, visible
 * items and main-axis spacing.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

interface ScrollLayoutInfo {
    val orientation: Orientation
    val totalItemsCount: Int
    val viewportState: ViewportState
    val viewportStartOffset: Int
    val viewportEndOffset: Int
    val mainAxisSize: Long
    val reverseLayout: Boolean
    val visibleItemsInfo: List<ScrollItemInfo>
    val mainAxisItemSpacing: Int
}

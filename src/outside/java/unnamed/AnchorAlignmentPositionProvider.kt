package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Centers the popup horizontally over the anchor and places it above the anchor,
 * or below it when there is no room above.
 */
class AnchorAlignmentPositionProvider(
    val offset: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long {
        // The high 32 bits of the packed size hold the width, the low 32 bits the height.
        val popupWidth = (popupContentSize shr 32).toInt()
        // Centered on the anchor: anchor 100..300 wide and popup 80 gives x = 160.
        var x = (anchorBounds.width - popupWidth) / 2 + anchorBounds.left
        // Falls back to left-aligned with the anchor when centering runs off the left edge, or
        // right-aligned when it runs off the right.
        if (x < 0) {
            x = anchorBounds.left
        } else if (x + popupWidth > (windowSize shr 32).toInt()) {
            x = anchorBounds.right - popupWidth
        }
        val above = anchorBounds.top - (popupContentSize and 0xFFFFFFFFL).toInt() - offset
        // Goes below the anchor when the space above cannot hold the popup plus offset.
        val y = if (above < 0) anchorBounds.bottom + offset else above
        // Packs x into the high and y into the low 32 bits; the mask stops a negative y from
        // setting the high bits.
        return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
    }
}

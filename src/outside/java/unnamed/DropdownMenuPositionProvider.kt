/*
 * Places a dropdown menu next to its anchor by trying a fixed order of candidate positions on each
 * axis and keeping the first that fits in the window, with the last candidate used whatever it
 * gives. All candidates are built once from offset and density when the provider is made;
 * calculatePosition then reports the chosen menu rectangle through onPositionCalculated before
 * returning its top-left offset.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DropdownMenuPositionProvider(
    val offset: DpOffset,
    val density: PxDpSpConverter,
    val onPositionCalculated: (anchorBounds: IntRect, menuBounds: IntRect) -> Unit
) : PopupPositionProvider {

    /**
     * Vertical candidates relative to the anchor, shifted by the vertical offset
     */
    private val RevealItemsBelow = VerticalMenuPositionProvider(
        contentAnchor = AlignmentFunction.Top,
        anchorAnchor = AlignmentFunction.Bottom,
        offset = with(density) { offset.y.roundToPx() }
    )
    private val RevealItemsAbove = VerticalMenuPositionProvider(
        contentAnchor = AlignmentFunction.Bottom,
        anchorAnchor = AlignmentFunction.Top,
        offset = with(density) { offset.y.roundToPx() }
    )
    private val centeredAnchor = VerticalMenuPositionProvider(
        contentAnchor = AlignmentFunction.CenterVertically,
        anchorAnchor = AlignmentFunction.Top,
        offset = with(density) { offset.y.roundToPx() }
    )
    /**
     * RevealHorizontalPadding converted to whole pixels; it bounds the vertical fit test and is
     * passed to the two edge arrangements.
     */
    private val verticalMargin = with(density) { DropdownMenuComponents.RevealHorizontalPadding.roundToPx() }
    private val startAlignment = VerticalArrangement(contentAnchor = AlignmentFunction.Top, verticalMargin)
    private val endAlignment = VerticalArrangement(contentAnchor = AlignmentFunction.Bottom, verticalMargin)

    /**
     * Horizontal candidates relative to the anchor, shifted by the horizontal offset
     */
    private val OnStartHorizontal = HorizontalMenuPositionProvider(
        contentAnchor = AlignmentFunction.Start,
        anchorAnchor = AlignmentFunction.Start,
        offset = with(density) { offset.x.roundToPx() }
    )
    private val OnEndHorizontal = HorizontalMenuPositionProvider(
        contentAnchor = AlignmentFunction.End,
        anchorAnchor = AlignmentFunction.End,
        offset = with(density) { offset.x.roundToPx() }
    )
    /**
     * Edge fallbacks for the horizontal axis, picked by which half of the window holds the anchor
     * center.
     */
    private val alignStart = HorizontalAlignmentModifier(AlignmentBiases.START_BIAS)
    private val alignEnd = HorizontalAlignmentModifier(AlignmentBiases.END_BIAS)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Horizontal candidates: aligned with the anchor, then against the window edge nearer to the anchor
        val isAnchorCloserToStart = anchorBounds.center.x < windowSize.width / 2
        val horizontalPositionProvider = if (isAnchorCloserToStart) {
            alignStart
        } else {
            alignEnd
        }
        val horizontalPositionProviders = listOf(OnStartHorizontal, OnEndHorizontal, horizontalPositionProvider)

        var x = 0
        // A candidate is accepted when the menu lies wholly between 0 and the window width.
        // Example: window 1000 px wide, menu 300 px, anchor center at 800 so alignEnd is last: if
        // the first candidate gives 750, then 750 + 300 = 1050 overflows and the next is tried.
        for (i in horizontalPositionProviders.indices) {
            x = horizontalPositionProviders[i].position(anchorBounds, windowSize, popupContentSize.width, layoutDirection)

            // Checked before the fit test so the fallback's x is kept even when the menu
            // overflows.
            if (i == horizontalPositionProviders.lastIndex) {
                break
            }

            if (x >= 0 && x + popupContentSize.width <= windowSize.width) break
        }

        // Vertical candidates: the first one that keeps the menu inside the margins wins,
        // the last one (against the window edge nearer to the anchor) is the fallback
        val isAnchorCloserToTop = anchorBounds.center.y < windowSize.height / 2
        val verticalPositionProvider = if (isAnchorCloserToTop) {
            startAlignment
        } else {
            endAlignment
        }
        val verticalPositionProviders = listOf(RevealItemsBelow, RevealItemsAbove, centeredAnchor, verticalPositionProvider)

        var y = 0
        // Unlike the horizontal pass, a fit here must leave verticalMargin free at top and bottom.
        // Example: window 2000 px high, margin 16, menu 400 px: y 1700 fails because 2100 > 1984,
        // while y 1500 passes since 1500 ≥ 16 and 1900 ≤ 1984.
        for (i in verticalPositionProviders.indices) {
            y = verticalPositionProviders[i].readIndex(anchorBounds, windowSize, popupContentSize.height)

            if (i == verticalPositionProviders.lastIndex) break
            if (y < verticalMargin) continue
            if (y + popupContentSize.height > windowSize.height - verticalMargin) continue

            break
        }

        val menuOffset = IntOffset(x, y)
        // The callback runs on every calculation, before the offset is returned.
        onPositionCalculated(anchorBounds, IntRect(menuOffset, popupContentSize))
        return menuOffset
    }

    /**
     * Compares the constructor values plus verticalMargin; every candidate is derived from offset,
     * density and constants, so none needs a separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DropdownMenuPositionProvider) return false
        return offset == other.offset &&
            density == other.density &&
            verticalMargin == other.verticalMargin &&
            onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        // Mixes the same fields as equals with the 31 multiplier, so equal providers hash alike.
        var result = offset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=$offset, " +
            "density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=$onPositionCalculated)"
}

package unnamed

import androidx.compose.ui.BiasAlignment

/**
 * Vertical position of a menu relative to its anchor.
 *
 * @param menuAlignment alignment of the menu
 * @param anchorAlignment alignment of the anchor
 * @param offset extra offset added to the position
 */
data class VerticalMenuPositionProvider(
    val menuAlignment: BiasAlignment.Vertical,
    val anchorAlignment: BiasAlignment.Vertical,
    val offset: Int,
) : VerticalMenuPosition {

    /**
     * Returns the menu's top edge in window coordinates; windowSize is not used by this
     * computation.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int {
        val anchorAlignmentPosition = anchorAlignment.align(
            size = 0,
            space = anchorBounds.height,
        )
        // Negated so the menu's own alignment point lands on the anchor point; with bias 1 and
        // menuHeight 200 this lifts the menu by 200.
        val menuPosition = -menuAlignment.align(
            size = 0,
            space = menuHeight,
        )
        return anchorBounds.top + anchorAlignmentPosition + menuPosition + offset
    }

    override fun toString(): String =
        "Vertical(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment, offset=$offset)"
}

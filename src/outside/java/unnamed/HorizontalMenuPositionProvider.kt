package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Horizontal position of a menu relative to its anchor.
 *
 * @property menuAlignment The alignment of the menu relative to anchor along the horizontal
 *   direction.
 * @property anchorAlignment The alignment of the anchor along the horizontal direction.
 * @property offset Additional horizontal offset value for the menu in LTR. The actual value is
 *   subtracted with the offset parameter in RTL.
 */
class HorizontalMenuPositionProvider(
    val menuAlignment: AxisAlignment.Horizontal,
    val anchorAlignment: AxisAlignment.Horizontal,
    val offset: Int
) : HorizontalMenuPosition {
    override fun position(
        anchorBounds: PixelRect,
        windowSize: Long,
        menuWidth: Int,
        layoutDirection: LayoutDirection
    ): Int {
        // The result is anchor left plus anchor alignment, minus menu alignment, plus the
        // direction-adjusted offset; for example left 100, anchor width 40 centered (20), menu
        // width 60 centered (30) and offset 8 in LTR gives 98.
        val anchorOffset = anchorAlignment.align(0, anchorBounds.width, layoutDirection)
        val menuOffset = -menuAlignment.align(0, menuWidth, layoutDirection)
        // In RTL the offset is negated so it still moves the menu away from the same edge.
        val finalOffset = if (layoutDirection == LayoutDirection.Ltr) offset else -offset
        return IntMath.sum(anchorBounds.left, anchorOffset, menuOffset, finalOffset)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalMenuPositionProvider) return false

        if (menuAlignment != other.menuAlignment) return false
        if (anchorAlignment != other.anchorAlignment) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * Built only from the alignment biases and offset; alignments equal under equals must have
     * equal biases, or equal providers could hash differently.
     */
    override fun hashCode(): Int {
        val result = menuAlignment.bias.hashCode() * 31
        val mixed = HashMix.mixFloat(anchorAlignment.bias, result, 31)
        return offset.hashCode() + mixed
    }

    override fun toString(): String {
        return StringBuilders.appendAndClose(
            StringBuilder("Horizontal(menuAlignment=").append(menuAlignment)
                .append(", anchorAlignment=").append(anchorAlignment)
                .append(", offset="),
            offset,
            ')'
        )
    }
}

/*
 * Draws a filled rounded rectangle at the origin and, when a text layout is given, draws that text
 * centred in the rectangle.
 */
package unnamed

import kotlin.math.max

public class CanvasBorderDrawer(
    public val color: Long,
    public val width: Float,
    public val height: Float,
    public val radius: Float,
    public val textLayout: ScreenState3?,
) : (DrawHelper) -> Unit {
    override fun invoke(drawScope: DrawHelper) {
        // Offsets, sizes and corner radii are packed as two float bit patterns in one long.
        val zeroBits = 0f.toRawBits().toLong()
        val topLeft = (0f.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
        // The high half holds max(width, height) and the low half holds width, so width 40 and
        // height 60 give 60 and 40.
        val size = (max(width, height).toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL)
        val radiusPx = drawScope.toPx(radius)
        // The same pixel radius goes into both halves, so both corner radii match.
        val cornerRadius = (radiusPx.toRawBits().toLong() shl 32) or (radiusPx.toRawBits().toLong() and 0xffffffffL)

        drawScope.drawRoundRect(color, topLeft, size, cornerRadius)

        if (textLayout != null) {
            val maxSide = max(width, height)
            val textSize = textLayout.size
            val half = 2f
            // The offset halves centre the text: with maxSide 60 and 20 in the high half of the
            // text size, the high offset is (60 - 20) / 2 = 20.
            androidx.compose.ui.text.q.a(
                drawScope,
                textLayout,
                (((maxSide - (textSize shr 32).toInt()) / half).toRawBits().toLong() shl 32) or
                    (((width - (textSize and 0xffffffffL).toInt()) / half).toRawBits().toLong() and 0xffffffffL),
            )
        }
    }
}

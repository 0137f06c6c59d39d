/*
 * Paints a rounded rectangle that straddles the right edge of the draw area, with optional text
 * centered in it. Both are drawn after onRefresh runs. Positions and sizes are passed as Longs
 * that pack two 32-bit values, the first in the high half.
 */
package unnamed

import androidx.compose.ui.text.q
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.math.max

/**
 * Draws the content, then a rounded rectangle and an optional centered text layout on top of it.
 */
class LabelOverlayDrawer(
    val color: Long,
    val width: Float,
    val height: Float,
    val radiusDp: Float,
    val textLayout: ScreenState3?,
) : Function1<Refreshable3, Unit> {

    override fun invoke(drawScope: Refreshable3) {
        with(drawScope) {
            onRefresh()
            val drawSize = getSize()

            // The high 32 bits of the packed size hold the float bits of the width; the height is
            // not used.
            val drawWidth = Float.fromBits((drawSize shr 32).toInt())
            val halfWidth = (width / 2f)
            val leftEdge = drawWidth - halfWidth

            val top = 0f

            val rectWidth = max(width, height)
            // For example, drawWidth 100, width 20 and height 30 place a 30 by 20 rectangle at x
            // 90.
            val rectHeight = width

            val zero = java.lang.Float.floatToRawIntBits(toPx(radiusDp)).toLong()
            // Putting the same bits in both halves gives equal x and y corner radii.
            val packedRadius = (zero shl 32) or (zero and 0xFFFFFFFFL)
            DrawHelper.drawRoundRect(
                this,
                color,
                (
                        (java.lang.Float.floatToRawIntBits(leftEdge).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL)),
                (
                        (java.lang.Float.floatToRawIntBits(rectWidth).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(rectHeight).toLong() and 0xFFFFFFFFL)),
                packedRadius,
            )
            if (textLayout != null) {
                val textLeft = Float.fromBits((getSize() shr 32).toInt()) - halfWidth
                val textTop = max(width, height)
                val textW = textLayout.size shr 32
                // The text size packs an integer width in the high half and an integer height in
                // the low half.
                val textH = textLayout.size and 0xFFFFFFFFL
                // Center the text inside the rectangle.
                val packedTextOffset = (
                        (java.lang.Float.floatToRawIntBits((textTop - textW.toInt()) / 2f + textLeft).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits((width - textH.toInt()) / 2f).toLong() and 0xFFFFFFFFL))
                // With the numbers above and a 10 by 8 text, the offset is x = (30 - 10) / 2 + 90
                // = 100 and y = (20 - 8) / 2 = 6.
                q.a(this, textLayout, packedTextOffset)
            }
        }
    }
}

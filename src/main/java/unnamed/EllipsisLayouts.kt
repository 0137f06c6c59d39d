/*
 * Returns how far to shift the drawing of an ellipsized line in an Android text Layout so that it
 * lines up with the view width. The left variant handles left-to-right lines whose left edge is
 * negative; the right variant handles right-to-left lines that extend past the width. Any other
 * line gets 0. Example for the left case: width 100, line left -20, primary horizontal at the
 * ellipsis start 60. That gives an offset of 80; with a 10-wide ellipsis the visible width is 90.
 * The result is 20 + (100 - 90) = 30, or 20 + 5 = 25 when centered.
 */
package unnamed

import android.graphics.Paint
import android.text.Layout

object EllipsisLayouts
{
    @JvmStatic
    fun ellipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float
    {
        val leftPadding = layout.getLineLeft(line)

        if (layout.getEllipsisCount(line) > 0
            && layout.getParagraphDirection(line) == 1
            && leftPadding < 0f
        ) {
            val ellipsisStartOffset =
                layout.getPrimaryHorizontal(
                    layout.getLineStart(line) + layout.getEllipsisStart(line)
                ) - leftPadding
            // visible text width up to and including the ellipsis character
            val visibleWidth = paint.measureText("\u2026") + ellipsisStartOffset

            return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER)
            {
                Math.abs(leftPadding) + (layout.width - visibleWidth) / 2f
            }
            else
            {
                Math.abs(leftPadding) + (layout.width - visibleWidth)
            }
        }

        return 0f
    }

    @JvmStatic
    fun ellipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float
    {
        if (layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == -1 &&
            layout.width < layout.getLineRight(line)) {
            val ellipsisStartOffset =
                layout.getLineRight(line) -
                    layout.getPrimaryHorizontal(
                        layout.getLineStart(line) + layout.getEllipsisStart(line)
                    )
            // visible text width up to and including the ellipsis character
            val visibleWidth = paint.measureText("\u2026") + ellipsisStartOffset

            return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER)
            {
                (layout.width - layout.getLineRight(line)) - (layout.width - visibleWidth) / 2f
            }
            else
            {
                (layout.width - layout.getLineRight(line)) - (layout.width - visibleWidth)
            }
        }

        return 0f
    }
}

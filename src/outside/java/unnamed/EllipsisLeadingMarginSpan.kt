/*
 * A span that reserves no leading margin. On the layout's last line, when that line is ellipsized,
 * it shifts the canvas right by the text's end position plus the ellipsis width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || paint == null) {
            return
        }
        val line = layout.getLineForOffset(start)

        // Lines before the last return without touching the canvas.
        if (line != layout.lineCount - 1) {
            return
        }
        val ellipsisCount: Int = layout.getEllipsisCount(line)
        if (ellipsisCount <= 0) {
            return
        }
        val textEndXOfLine: Float = EllipsisLeadingMarginSpanCompat.textEndXOfLine(layout, line, paint)
        val ellipsisWidth: Float = EllipsisLeadingMarginSpanCompat.ellipsisWidth(layout, line, paint)
        // For example, text ending at 120 px with a 15 px ellipsis shifts the canvas by 135 px.
        val emptyArea = ((textEndXOfLine) + ellipsisWidth)
        if (emptyArea == 0.0f) {
            return
        }
        // The translation is not restored here.
        canvas!!.translate(emptyArea, 0.0f)
    }
}

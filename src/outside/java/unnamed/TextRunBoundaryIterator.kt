/*
 * Moves a cursor over the whole text by text-run boundaries in left-to-right context, using
 * CURSOR_AFTER to step forward and CURSOR_BEFORE to step back.
 */
package unnamed

import android.text.TextPaint

class TextRunBoundaryIterator(val text: CharSequence, val paint: TextPaint) :
    SqlRowWriter(0) {
    override fun nextIndex(index: Int): Int {
        return paint.getTextRunCursor(
            text, 0, text.length, false, index,
            TextPaint.CURSOR_AFTER
        )
    }

    override fun previousIndex(index: Int): Int {
        return paint.getTextRunCursor(
            text, 0, text.length, false, index,
            TextPaint.CURSOR_BEFORE
        )
    }
}

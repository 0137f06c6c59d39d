/*
 * Static wrapper that writes the pixel bounds of text from start up to, but not including, end
 * into bounds.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

object TextBoundsUtils {
    @JvmStatic
    fun measureTextBounds(paint: Paint, text: CharSequence, start: Int, end: Int, bounds: Rect) {
        paint.getTextBounds(text, start, end, bounds)
    }
}

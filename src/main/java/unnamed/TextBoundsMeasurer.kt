/*
 * Measures the pixel bounds of a text range. Spanned text is split at metric-affecting span edges,
 * so each run is measured with its own paint. Runs are joined side by side: their widths add up,
 * and top and bottom take the extremes.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.max
import kotlin.math.min

object TextBoundsMeasurer {
    @JvmStatic
    fun measureText(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
        if (text is Spanned) {
            val spanned: Spanned = text
            // If the first transition after start is already end, no span changes metrics in the
            // range, and the plain path below is used.
            if ((spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end)) {
                val bounds = Rect()
                val rect = Rect()
                val measurePaint = TextPaint()
                var spanStart = start
                while ((spanStart < end)) {
                    val spanEnd = spanned.nextSpanTransition(spanStart, end, MetricAffectingSpan::class.java)
                    val spans = spanned.getSpans(spanStart, spanEnd, MetricAffectingSpan::class.java)
                    // The paint is reset from the base for each run, so one run's spans never
                    // carry into the next.
                    measurePaint.set(paint)
                    for (span in spans) {
                        // Empty spans are skipped.
                        if ((spanned.getSpanStart(span) != spanned.getSpanEnd(span))) {
                            span.updateMeasureState(measurePaint)
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        TextBoundsUtils.measureTextBounds(measurePaint, text, spanStart, spanEnd, rect)
                    } else {
                        measurePaint.getTextBounds(text.toString(), spanStart, spanEnd, rect)
                    }
                    // Bounds start at zero, so left stays 0 and right builds up the total width.
                    // For example, runs 40 and 25 wide give right = 65.
                    bounds.right = (bounds.right + rect.width())
                    bounds.top = min(bounds.top, rect.top)
                    bounds.bottom = max(bounds.bottom, rect.bottom)
                    spanStart = spanEnd
                }
                return bounds
            }
        }
        val result = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsUtils.measureTextBounds(paint, text, start, end, result)
        } else {
            paint.getTextBounds(text.toString(), start, end, result)
        }
        return result
    }
}

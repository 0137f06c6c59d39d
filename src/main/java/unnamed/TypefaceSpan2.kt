package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span that sets [typeface] on the paint for both measuring and drawing.
 */
class TypefaceMetricSpan(val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * Setting it for measuring as well keeps layout widths matched to the drawn glyphs.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.setTypeface(typeface)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setTypeface(typeface)
    }
}

package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

/** Shifts the baseline by a fraction of the font's ascent. */
class BaselineShiftSpan(@JvmField val multiplier: Float) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        // ascent() is negative, so a positive multiplier raises the text, and ceil rounds the
        // shift toward zero.
        paint.baselineShift += ceil(paint.ascent() * multiplier).toInt()
    }

    override fun updateMeasureState(paint: TextPaint) {
        // This applies the same shift while measuring, so the layout matches what is drawn.
        paint.baselineShift += ceil(paint.ascent() * multiplier).toInt()
    }
}

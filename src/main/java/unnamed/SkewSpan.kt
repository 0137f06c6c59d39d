package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that skews text by adding [skewOffset] to the paint's text skew.
 */
class SkewSpan(private val skewOffset: Float) : MetricAffectingSpan() {
    /**
     * Adds to the existing skew rather than replacing it, so nested spans add up.
     */
    override fun updateDrawState(p: TextPaint) {
        p.textSkewX += skewOffset
    }

    /**
     * Applying the same skew while measuring keeps the measured width in line with the drawn text.
     */
    override fun updateMeasureState(tp: TextPaint) {
        tp.textSkewX += skewOffset
    }
}

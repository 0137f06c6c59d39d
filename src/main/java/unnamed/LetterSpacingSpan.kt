package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Adjust the spacing between letters by a multiplier, not a dimension.
 */

internal class LetterSpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {
    /**
     * Drawing and measuring get the same value so laid-out width matches painted glyphs.
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.letterSpacing = letterSpacing
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.letterSpacing = letterSpacing
    }
}

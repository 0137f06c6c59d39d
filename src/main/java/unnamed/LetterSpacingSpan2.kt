/*
 * Converts a fixed pixel letter spacing into the em units that Paint.letterSpacing uses, applying
 * it the same way when measuring and drawing so that both agree.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span for spanning letter spacing.
 *
 * @property letterSpacing Letter spacing in pixels.
 */
class LetterSpacingSpan2(val letterSpacing: Float) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        applySpacing(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applySpacing(textPaint)
    }

    private fun applySpacing(textPaint: TextPaint) {
        val fontSize = textPaint.textSize * textPaint.textScaleX
        if (fontSize == 0f) {
            return
        }
        // For example, 4px spacing at text size 16 and scale 1 gives 0.25 em.
        textPaint.letterSpacing = letterSpacing / fontSize
    }
}

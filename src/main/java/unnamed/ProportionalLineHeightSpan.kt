package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.ceil

/**
 * Scales the line's ascent and descent so the line is exactly ceil(lineHeight) pixels tall,
 * keeping their proportion.
 */
class ProportionalLineHeightSpan(private val lineHeight: Float) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        // check required attributes available to make the computation
        if (fm.descent <= fm.ascent) {
            // A non-positive line height would make the factor divide by zero or flip sign.
            return
        }

        // determine current line height based on view properties
        val currentLineHeight = fm.descent - fm.ascent

        // determine needed line height base on required span
        val requiredLineHeight = ceil(this.lineHeight).toInt()

        // computes the proportional factor
        val factor = 1.0f * requiredLineHeight / currentLineHeight

        // apply computed factor considering the line height required (constant)
        fm.descent = ceil(fm.descent.toDouble() * factor).toInt()
        // Derived from descent so the total is exact despite rounding. For example, ascent -16 and
        // descent 4 (height 20) with a target of 30 give factor 1.5, so descent becomes 6 and
        // ascent becomes -24.
        fm.ascent = fm.descent - requiredLineHeight
    }
}

package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.max
import kotlin.math.min

/**
 * Span that reserves space for a placeholder inside text.
 */
class PlaceholderSpan : ReplacementSpan() {
    /**
     * Assigned only in getSize. Reading it before the first layout throws.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt

    // Dimensions information for the placeholder.
    var width = 0
    /**
     * Until getSize has run, the getter reports an invalid state but still returns the stored
     * value.
     */
    var ascentHeight = 0
        get() {
            if (!laidOut) {
                Logger.reportInvalidState("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
    var laidOut = false

    @SuppressLint("DocumentExceptions")
    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // Set first, because the ascentHeight getter reports an invalid state until this is true,
        // and ascentHeight is read below.
        laidOut = true
        val fontSize = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Reported only. Layout continues with these metrics.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Logger.reportInvalidArgument("Invalid fontMetrics: line height can not be negative.")
        }
        // Both sizes are whole pixels, rounded up with ceil.
        width = Math.ceil(width.toDouble()).toFloat().toInt()
        ascentHeight = Math.ceil(ascentHeight.toDouble()).toFloat().toInt()
        // Null when the caller only needs the width. Then only the width is returned and no line
        // metrics change.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent
            fontMetricsInt.descent = fontMetrics.descent
            fontMetricsInt.leading = fontMetrics.leading
            // Ascent is negative above the baseline. Example: text ascent -20 with ascentHeight 30
            // gives -20 > -30, so ascent becomes -30.
            if (fontMetricsInt.ascent > -ascentHeight) {
                // Extends the line height above the baseline, if the height of the placeholder is higher
                // than the height of the text.
                fontMetricsInt.ascent = -ascentHeight
            }

            // Top and bottom are widened to cover the ascent and descent just set, so the line box
            // never ends up smaller than the text or the placeholder.
            fontMetricsInt.top = min(fontMetrics.top, fontMetricsInt.ascent)
            fontMetricsInt.bottom = max(fontMetrics.bottom, fontMetricsInt.descent)
        }
        if (!laidOut) {
            Logger.reportInvalidState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    /**
     * Draws nothing; this span only reserves space.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: kotlin.Float, top: kotlin.Int, y: kotlin.Int, bottom: kotlin.Int, paint: Paint
    ) {
    }
}

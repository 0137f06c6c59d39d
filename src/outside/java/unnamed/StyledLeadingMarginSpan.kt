/*
 * A leading margin span that reserves indent space and draws a decoration in it through
 * LeadingMarginDrawer. The paint gets a fill or stroke style and an optional alpha. Margin widths
 * are fixed at construction from leadingOffset, gapWidth and lastLineSpacing. Drawing happens only
 * on the line where the span starts, and the paint's style and alpha are restored afterwards.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class StyledLeadingMarginSpan(
    val marginConfig: OutlineFactory,
    val leadingOffset: Float,
    val strokeWidth: Float,
    gapWidth: Float,
    val alpha: Float,
    val drawStyle: SpanDrawStyle,
    val lineHeight: PxDpSpConverter,
    lastLineSpacing: Float,
) : LeadingMarginSpan {

    /**
     * Zero unless trailingObstructionWidthPx is negative, then its magnitude: leadingOffset 10,
     * gapWidth 6 and lastLineSpacing 4 give leadingMarginPx 16, trailing 4 - 16 = -12, so margin
     * 12.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return if (trailingObstructionWidthPx >= 0) 0 else abs(trailingObstructionWidthPx)
    }

    val leadingMarginPx: Int =
        (leadingOffset + gapWidth).roundToInt()

    /**
     * Reads leadingMarginPx, so it must stay declared after that property; declared before it, it
     * would read 0 during initialization.
     */
    val trailingObstructionWidthPx: Int =
        lastLineSpacing.roundToInt() - leadingMarginPx

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        margin: Int,
        direction: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (canvas == null) return

        // Vertical centre of the line, e.g. top 20 and bottom 50 give 35.
        val extent = (top + bottom) / 2f

        // Start of the decoration: the layout's margin offset minus this span's own width, clamped
        // at 0.
        val absoluteStart = (margin - leadingMarginPx).coerceAtLeast(0)

        val spanned = text as Spanned
        val spanStart = spanned.getSpanStart(this)
        // Only the line where the span begins draws, so a span covering several lines draws once.
        if (spanStart != start || paint == null) return

        // Saved so the style can be put back after drawing and later drawing with this Paint isn't
        // affected.
        val prevStyle = paint.style

        when (drawStyle) {
            NoOpHandler -> paint.style = Paint.Style.FILL
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                // Unrecognised caps fall back to BUTT; joins likewise fall back to MITER.
                paint.strokeCap = when(drawStyle.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                paint.strokeJoin = when(drawStyle.join) {
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Clears any path effect so the stroke is drawn solid.
                paint.pathEffect = null
            }
        }

        // Packs both floats into one long: leadingOffset in the high bits, strokeWidth in the low bits.
        val key = (leadingOffset.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits()
            .toLong() and 0xFFFFFFFFL)

        // Gets this span, the packed key, the direction and the computed start and centre; it
        // draws only when invoked below, after alpha is set.
        val drawInstructions = LeadingMarginDrawer(
            this,
            key,
            direction,
            canvas,
            paint,
            absoluteStart,
            extent
        )

        // NaN alpha keeps the paint's own alpha. Otherwise alpha in 0..1 maps to 0..255, e.g. 0.5
        // gives round(127.5) = 128, and the old alpha is restored after drawing.
        val prevAlph = if (alpha.isNaN()) null else paint.alpha
        if (!alpha.isNaN()) {
            paint.alpha = round(alpha * 255f).toInt()
        }
        drawInstructions()
        if (prevAlph != null) {
            paint.alpha = prevAlph
        }
        paint.style = prevStyle
    }
}

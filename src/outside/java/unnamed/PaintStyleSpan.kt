/*
 * Applies a Compose DrawStyle to the TextPaint of the characters it spans. Fill switches the paint
 * to filling, while Stroke switches it to stroking and copies the width, miter limit, join, cap
 * and path effect.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

class PaintStyleSpan(
        val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is left alone; for Fill only the paint style changes, so stroke settings
     * already on the paint stay.
     */
    override fun updateDrawState(tp: TextPaint?) {
        tp?.apply {
            when (val drawStyle = this@PaintStyleSpan.style) {
                Fill -> {
                    this.style = Paint.Style.FILL
                }
                is Stroke -> {
                    this.style = Paint.Style.STROKE
                    strokeWidth = drawStyle.strokeWidth
                    strokeMiter = drawStyle.miter
                    // Joins and caps outside the three known values fall back to MITER and BUTT.
                    strokeJoin = when (drawStyle.join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    strokeCap = when (drawStyle.cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Taken from the stroke (null if it has none) so that a path effect already
                    // on the paint does not carry over into the stroke.
                    pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}

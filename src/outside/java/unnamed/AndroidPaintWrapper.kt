/*
 * Adapts an android.graphics.Paint to CanvasPaint by converting values between the two sides.
 * Alpha is a 0-1 float against Paint's 0-255 int, color is a Long converted through ColorFactory,
 * and stroke cap, join and style are small integer indexes. Shader, color filter wrapper and blend
 * mode are also kept in fields, so the shader getter returns the last value set and setBlendMode
 * can skip repeats. The setters write through to the wrapped paint.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build

class AndroidPaintWrapper(@JvmField val paint: Paint) : CanvasPaint {
    @JvmField
    var shader: Shader? = null
    @JvmField
    var colorFilterWrapper: ColorFilterWrapper? = null
    @JvmField
    var blendMode = 3

    override fun getAlpha(): Float {
        return paint.alpha.toFloat() / 0xFF
    }

    override fun getColor(): Long {
        return ColorFactory.toColor(paint.color)
    }

    override fun setColor(value: Long) {
        paint.setColor(ColorFactory.toArgb(value))
    }

    override fun setAlpha(value: Float) {
        // For example, 0.5f gives rint(127.5) = 128 because rint rounds halves to even; getAlpha
        // then reads 128 / 255 ≈ 0.502.
        paint.alpha = Math.rint((value * 0xFF).toDouble()).toFloat().toInt()
    }

    override fun asFrameworkPaint(): Paint {
        return paint
    }

    override fun setShader(value: Shader?) {
        shader = value
        paint.setShader(value)
    }

    override fun getShader(): Shader? {
        return shader
    }

    /**
     * Maps BUTT to 0, ROUND to 1 and SQUARE to 2, the same mapping setStrokeCapIndex reads back.
     */
    fun getStrokeCapIndex(): Int {
        return when (paint.getStrokeCap()) {
            Paint.Cap.BUTT -> {
                0
            }
            Paint.Cap.ROUND -> {
                1
            }
            Paint.Cap.SQUARE -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * Maps MITER to 0, ROUND to 1 and BEVEL to 2, the same mapping setStrokeJoinIndex reads back.
     */
    fun getStrokeJoinIndex(): Int {
        return when (paint.getStrokeJoin()) {
            Paint.Join.MITER -> {
                0
            }
            Paint.Join.BEVEL -> {
                2
            }
            Paint.Join.ROUND -> {
                1
            }
            else -> {
                0
            }
        }
    }

    /**
     * Equal values return early, so the paint is not touched for repeats. API 29 (Q) and later set
     * the mode through PaintApi29; older versions get a PorterDuffXfermode from BlendModes.
     */
    fun setBlendMode(value: Int) {
        if (blendMode == value) {
            return
        }
        blendMode = value
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PaintApi29.setBlendMode(paint, value)
            return
        }
        paint.setXfermode(
            PorterDuffXfermode(
                BlendModes.toPorterDuffMode(value)
            )
        )
    }

    fun setColorFilter(value: ColorFilterWrapper?) {
        colorFilterWrapper = value
        // The wrapper is stored as given; the paint receives its androidFilter, or null to clear
        // the filter.
        paint.setColorFilter(
            if (value != null) {
                value.androidFilter
            } else {
                null
            }
        )
    }

    fun setFilterBitmap(value: Int) {
        // Any nonzero value turns bitmap filtering on.
        paint.setFilterBitmap(value != 0)
    }

    fun clearPathEffect() {
        paint.setPathEffect(null)
    }

    /**
     * Indexes outside 0-2 fall back to BUTT.
     */
    fun setStrokeCapIndex(value: Int) {
        paint.setStrokeCap(
            when (value) {
                2 -> {
                    Paint.Cap.SQUARE
                }
                1 -> {
                    Paint.Cap.ROUND
                }
                0 -> {
                    Paint.Cap.BUTT
                }
                else -> {
                    Paint.Cap.BUTT
                }
            }
        )
    }

    /**
     * Indexes outside 0-2 fall back to MITER.
     */
    fun setStrokeJoinIndex(value: Int) {
        paint.setStrokeJoin(
            when (value) {
                0 -> {
                    Paint.Join.MITER
                }
                2 -> {
                    Paint.Join.BEVEL
                }
                1 -> {
                    Paint.Join.ROUND
                }
                else -> {
                    Paint.Join.MITER
                }
            }
        )
    }

    fun setStrokeMiterLimit(value: Float) {
        paint.setStrokeMiter(value)
    }

    fun setStrokeWidth(value: Float) {
        paint.setStrokeWidth(value)
    }

    fun setStrokeStyleIndex(value: Int) {
        // Only 1 selects STROKE; every other value, 0 included, selects FILL.
        paint.setStyle(if (value == 1) Paint.Style.STROKE else Paint.Style.FILL)
    }
}

/*
 * Implements a drawing scope that turns each draw request into calls on a PathBuilder canvas,
 * using two reusable paints: one for fills and one for strokes. The current density, layout
 * direction, canvas and packed size live in one DrawParams object, which drawContext reads and
 * writes. Swapping the canvas or size through drawContext therefore changes where every later draw
 * call goes. Draw methods get a paint from resolvePaint, then set its color or brush, alpha,
 * filter, blend mode and bitmap filtering through configurePaint or scaledPaint before passing it
 * to the canvas.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

class CanvasDrawScope : DrawHelper {
    @JvmField
    internal val drawParams = DrawParams().apply {
        density = DefaultDensity
        layoutDirection = LayoutDirection.Ltr
        canvas = EmptyCanvasDefaults.canvas
        size = 0L
    }

    /**
     * Size, canvas, density and layout direction all read and write drawParams instead of keeping
     * copies, so a write here is seen by the next draw call.
     */
    override val drawContext: RenderContext = object : RenderContext {
        private var layer: GraphicsLayer? = null
        private val drawTransform = CanvasDrawTransform(this)

        override val transform: CanvasDrawTransform
            get() = drawTransform

        override var size: Long
            get() = this@CanvasDrawScope.drawParams.size
            set(value) {
                this@CanvasDrawScope.drawParams.size = value
            }

        override var canvas: PathBuilder
            get() = this@CanvasDrawScope.drawParams.canvas
            set(value) {
                this@CanvasDrawScope.drawParams.canvas = value
            }

        override val graphicsLayer: GraphicsLayer?
            get() = layer

        val densityInternal: PxDpSpConverter
            get() = this@CanvasDrawScope.drawParams.density

        fun setDensity(density: PxDpSpConverter) {
            this@CanvasDrawScope.drawParams.density = density
        }

        val layoutDirectionInternal: LayoutDirection
            get() = this@CanvasDrawScope.drawParams.layoutDirection

        fun setLayoutDirection(layoutDirection: LayoutDirection) {
            this@CanvasDrawScope.drawParams.layoutDirection = layoutDirection
        }
    }

    override val density: Float
        get() = drawParams.density.density

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val fontScale: Float
        get() = drawParams.density.fontScale

    /**
     * Fill paint, created on first use with style index 0 and reused by every fill draw. Its state
     * carries over between calls, so each caller rewrites every property it relies on.
     */
    @JvmField
    var fillPaint: AndroidPaintWrapper? = null

    /**
     * Stroke paint, created on first use with style index 1 and shared by resolvePaint,
     * drawSolidLine and drawImageWithSize. Width, cap, miter and join set by one call stay in
     * place until another call overwrites them.
     */
    @JvmField
    var strokePaint: AndroidPaintWrapper? = null

    /**
     * Mutable holder for the scope's current drawing target. Equality compares all four fields,
     * with size compared through PackedSize.isEqual instead of plain Long equality.
     */
    @PublishedApi
    internal class DrawParams {
        lateinit var density: PxDpSpConverter
        lateinit var layoutDirection: LayoutDirection
        lateinit var canvas: PathBuilder

        @JvmField
        var size: Long = 0L

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawParams) return false
            return density == other.density &&
                layoutDirection == other.layoutDirection &&
                canvas == other.canvas &&
                PackedSize.isEqual(size, other.size)
        }

        /**
         * Combines the same four fields that equals compares, using the multiply-by-31 scheme.
         */
        override fun hashCode(): Int {
            var result = density.hashCode() * 31
            result = (layoutDirection.hashCode() + result) * 31
            result = (canvas.hashCode() + result) * 31
            return size.hashCode() + result
        }

        override fun toString(): String {
            return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${PackedSize.describe(size)})"
        }
    }

    override fun drawPainter(
        painter: Dimensions2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter2?,
        blendMode: Int,
        filterQuality: Int
    ) {
        // No brush is passed, so configurePaint clears any shader, sets the color to black and
        // applies alpha. The packed offsets and sizes reach the canvas unchanged.
        drawParams.canvas.drawImageRect(
            painter,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configurePaint(null, style, alpha, colorFilter, blendMode, filterQuality)
        )
    }

    override fun drawPath(path: Path, color: Long, alpha: Float, style: DrawStyle) {
        // scaledPaint folds alpha into the color, fixes the blend mode at 3, and clears any shader
        // or color filter left on the shared paint.
        drawParams.canvas.drawPathWithPaint(path, scaledPaint(this, color, style, alpha, 3))
    }

    // Position and size arguments are two floats packed into one Long (high bits x, low bits y)
    override fun drawImage(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int) {
        // Unpacks the rectangle into left, top, right and bottom, where right is x plus width and
        // bottom is y plus height. For example, topLeft (10, 20) with size (30, 40) gives an oval
        // bounded by 10, 20, 40, 60.
        drawParams.canvas.drawOval(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            configurePaint(brush, style, alpha, null, blendMode, 1)
        )
    }

    override fun drawImageOffset(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle) {
        // Uses the same bounds unpacking, plus the packed cornerRadius split into its high-bits
        // and low-bits radius. Blend mode is fixed at 3 and filter quality at 1, whatever brush is
        // given.
        drawParams.canvas.arcTo(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()),
            configurePaint(brush, style, alpha, null, 3, 1)
        )
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle) {
        // Passes alpha 1.0 to scaledPaint, so the color keeps its own alpha unchanged.
        drawParams.canvas.drawCircle(radius, center, scaledPaint(this, color, style, 1.0f, 3))
    }

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float) {
        drawParams.canvas.arcTo(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()),
            scaledPaint(this, color, style, alpha, 3)
        )
    }

    override fun drawWithBrush(brush: Point2, radius: Float, center: Long, style: Stroke) {
        // Uses the brush at full alpha, with no color filter, blend mode 3 and filter quality 1.
        // The center stays packed and goes to the canvas as is.
        drawParams.canvas.drawCircle(radius, center, configurePaint(brush, style, 1.0f, null, 3, 1))
    }

    /**
     * Sets up the shared stroke paint directly instead of through resolvePaint, so every stroke
     * property is written here: the given color, no shader or color filter, blend mode 3, the
     * given width and cap, miter 4 and join 0.
     */
    override fun drawSolidLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        val canvas = drawParams.canvas
        var paint = strokePaint

        // The first stroke draw creates the paint in stroke style and stores it for later calls.
        if (paint == null) {
            paint = PaintFactory.newPaint().apply { setStyleIndex(1) }
            strokePaint = paint
        }

        val frameworkPaint = paint.paint
        // Each property is written only when it differs from the current value, which avoids
        // redundant setter calls on the reused paint.
        if (paint.color != color) {
            paint.color = color
        }
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != null) {
            paint.colorFilter = null
        }
        if (paint.blendMode != 3) {
            paint.blendMode = 3
        }
        if (frameworkPaint.strokeWidth != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        if (frameworkPaint.strokeMiter != 4.0f) {
            paint.setStrokeMiter(4.0f)
        }
        if (paint.strokeCapIndex != cap) {
            paint.strokeCapIndex = cap
        }
        if (paint.strokeJoinIndex != 0) {
            paint.strokeJoinIndex = 0
        }
        if (null != (null as Any?)) {
            paint.clearPathEffect()
        }
        if (!frameworkPaint.isFilterBitmap) {
            paint.setFilterBitmap(1)
        }

        canvas.drawLine(start, end, paint)
    }

    /**
     * Brush-based counterpart of drawSolidLine: the brush configures the stroke paint instead of a
     * solid color, and the cap is fixed at 0 rather than taken from an argument.
     */
    override fun drawImageWithSize(brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
        val canvas = drawParams.canvas
        var paint = strokePaint

        if (paint == null) {
            paint = PaintFactory.newPaint().apply { setStyleIndex(1) }
            strokePaint = paint
        }

        val frameworkPaint = paint.paint
        if (brush != null) {
            // Passes alpha, the scope's size and the paint to the brush, which configures the
            // paint.
            brush.applyTo(alpha, size, paint)
        } else {
            if (paint.alpha != alpha) {
                paint.alpha = alpha
            }
        }

        if (paint.colorFilter != null) {
            paint.colorFilter = null
        }
        if (paint.blendMode != 3) {
            paint.blendMode = 3
        }
        if (frameworkPaint.strokeWidth != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        if (frameworkPaint.strokeMiter != 4.0f) {
            paint.setStrokeMiter(4.0f)
        }
        if (paint.strokeCapIndex != 0) {
            paint.strokeCapIndex = 0
        }
        if (paint.strokeJoinIndex != 0) {
            paint.strokeJoinIndex = 0
        }
        if (null != (null as Any?)) {
            paint.clearPathEffect()
        }
        if (!frameworkPaint.isFilterBitmap) {
            paint.setFilterBitmap(1)
        }

        canvas.drawLine(start, end, paint)
    }

    override fun drawLine(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int) {
        // Draws an oval bounded by the unpacked rectangle with a solid color. The caller's blend
        // mode reaches the paint through scaledPaint.
        drawParams.canvas.drawOval(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            scaledPaint(this, color, style, alpha, blendMode)
        )
    }

    override fun drawRenderable(image: Dimensions2, style: DrawStyle, colorFilter: ColorFilterFactory?) {
        // Without a brush, configurePaint gives a black color at full alpha, plus the given color
        // filter.
        drawParams.canvas.drawImage(image, configurePaint(null, style, 1.0f, colorFilter, 3, 1))
    }

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Stroke) {
        // Passes the unpacked bounds, the start and sweep angles, and a paint whose color alpha is
        // scaled by alpha.
        drawParams.canvas.cubicTo(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            startAngle,
            sweepAngle,
            scaledPaint(this, color, style, alpha, 3)
        )
    }

    override fun drawPathWithImage(path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) {
        drawParams.canvas.drawPathWithPaint(path, configurePaint(brush, style, alpha, null, blendMode, 1))
    }

    override fun drawImageRect(shader: SweepGradientShader, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) {
        // The start angle is fixed at 0, so only sweepAngle varies. The shader goes to
        // configurePaint as the brush, at full alpha.
        drawParams.canvas.cubicTo(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            0.0f,
            sweepAngle,
            configurePaint(shader, style, 1.0f, null, 3, 1)
        )
    }

    /**
     * Returns the shared fill paint for NoOpHandler and the shared stroke paint for a Stroke,
     * creating either one on first use. For strokes it copies width, cap, miter and join from the
     * style.
     */
    fun resolvePaint(style: DrawStyle): PaintHandle {
        if (style == NoOpHandler) {
            var paint = fillPaint
            if (paint == null) {
                paint = PaintFactory.newPaint().apply { setStyleIndex(0) }
                fillPaint = paint
            }
            return paint
        } else {
            // Any style other than NoOpHandler or Stroke throws NoWhenBranchMatchedException.
            if (style !is Stroke) throw NoWhenBranchMatchedException()
            var paint = strokePaint
            if (paint == null) {
                paint = PaintFactory.newPaint().apply { setStyleIndex(1) }
                strokePaint = paint
            }
            val p = paint
            val frameworkPaint = p.paint
            // Width and miter are read from the framework paint but written through the wrapper,
            // so there is one setter call per changed field.
            if (frameworkPaint.strokeWidth != style.width) {
                p.setStrokeWidth(style.width)
            }
            if (p.strokeCapIndex != style.cap) {
                p.strokeCapIndex = style.cap
            }
            if (frameworkPaint.strokeMiter != style.miter) {
                p.setStrokeMiter(style.miter)
            }
            if (p.strokeJoinIndex != style.join) {
                p.strokeJoinIndex = style.join
            }
            if (null != (null as Any?)) {
                p.clearPathEffect()
            }
            return paint
        }
    }

    /**
     * Starts from resolvePaint. With a brush, the brush configures the paint. Without one, the
     * shader is cleared, the color is forced to black and alpha is applied. After that, the color
     * filter, blend mode and bitmap filtering are matched to the arguments.
     */
    fun configurePaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter2?,
        blendMode: Int,
        filterQuality: Int
    ): PaintHandle {
        val paint = resolvePaint(style)
        if (brush != null) {
            brush.applyTo(alpha, size, paint)
        } else {
            // The cast assumes resolvePaint returned an AndroidPaintWrapper; any other PaintHandle
            // would throw ClassCastException here.
            val wrapper = paint as AndroidPaintWrapper
            if (wrapper.shader != null) {
                wrapper.shader = null
            }
            if (wrapper.color != ColorUtils2.Black) {
                wrapper.color = ColorUtils2.Black
            }
            if (wrapper.alpha != alpha) {
                wrapper.alpha = alpha
            }
        }
        val wrapper = paint as AndroidPaintWrapper
        if (wrapper.colorFilter != colorFilter) {
            wrapper.colorFilter = colorFilter
        }
        if (wrapper.blendMode != blendMode) {
            wrapper.blendMode = blendMode
        }
        // The current flag is read as 1 or 0 and compared with filterQuality. For example,
        // filterQuality 0 while filtering is on leads to setFilterBitmap(0).
        if ((if (wrapper.paint.isFilterBitmap) 1 else 0) != filterQuality) {
            wrapper.setFilterBitmap(filterQuality)
        }
        return paint
    }

    companion object {
        /**
         * Helper for solid-color draws: it gets the paint for the style, scales the color's alpha,
         * clears shader and color filter, applies blendMode and switches bitmap filtering on if it
         * is off.
         */
        @JvmStatic
        fun scaledPaint(
            drawScope: CanvasDrawScope,
            color: Long,
            style: DrawStyle,
            alpha: Float,
            blendMode: Int
        ): PaintHandle {
            val paint = drawScope.resolvePaint(style)
            // Alpha 1.0 keeps the color untouched. Otherwise the color's own alpha is multiplied
            // by alpha, so a color at alpha 0.8 drawn with alpha 0.5 ends up at 0.4.
            val finalColor = if (alpha == 1.0f) {
                color
            } else {
                ColorUtils2.withAlpha(ColorUtils2.alpha(color) * alpha, color)
            }
            val wrapper = paint as AndroidPaintWrapper
            if (wrapper.color != finalColor) {
                wrapper.color = finalColor
            }
            // The paint is shared with brush draws, which may have left a shader or color filter
            // on it.
            if (wrapper.shader != null) {
                wrapper.shader = null
            }
            if (wrapper.colorFilter != null) {
                wrapper.colorFilter = null
            }
            if (wrapper.blendMode != blendMode) {
                wrapper.blendMode = blendMode
            }
            if (!wrapper.paint.isFilterBitmap) {
                wrapper.setFilterBitmap(1)
            }
            return paint
        }
    }
}

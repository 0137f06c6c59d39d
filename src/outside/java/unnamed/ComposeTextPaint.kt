/*
 * Extends the platform TextPaint with caches of the last Compose brush, colour, draw style,
 * shadow, decoration and blend mode, so an apply call with an unchanged value skips the platform
 * work. Colour and shader brush exclude each other: applying one clears the other's cache, so
 * switching back always reapplies it. Stroke settings, shaders and blend mode go through
 * platformPaint, a wrapper created on first access and then reused.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

internal class ComposeTextPaint(
	flags: Int,
) : TextPaint(flags) {
	private var nativePaint: TextDecorationPaint? = null

	var textDecoration: TextDecoration? = null

	private var blendModeSet = false

	/**
	 * The first assignment always reaches the platform paint, even for 0; later ones only when the
	 * value changes.
	 */
	var blendMode: Int = 0
        set(value) {
            if (!blendModeSet || value != field) {
                platformPaint.setBlendMode(value)
                field = value
                blendModeSet = true
            }
        }

	var shadow: Shadow? = null

	private var color: ColorUtils? = null

	var brush: Brush? = null
		private set

	private var shaderState: State<Shader?>? = null
	private var shaderSize: Size? = null

	var drawStyle: DrawStyle? = null

	val platformPaint: GraphicsPaint
		get() = nativePaint ?: TextDecorationPaint(this).also { nativePaint = it }

	fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
		when (brush) {
			null -> {
				shaderState = null
				this.brush = null
				shaderSize = null
				shader = null
			}

			is SolidColor -> {
				applyColor(BrushAlpha.modulate(alpha, brush.value))
			}

			is ShaderBrush -> {
				// The derived shader state is rebuilt only when the brush or size changes and the
				// size is specified; otherwise the cached shader is reused.
				val sameBrush = this.brush == brush
				val sameSize = shaderSize == Size(size)
				if (!sameBrush || !sameSize) {
					// 9205357640488583168L is the packed unspecified size
					if (size != 9205357640488583168L) {
						this.brush = brush
						this.shaderSize = Size(size)
						shaderState = derivedStateOf {
							brush.createShader(Size(size))
						}
					}
				}
				val paint = platformPaint
				val shaderValue = shaderState?.value
				paint.setShader(shaderValue)
				// Clearing the cached colour makes a later applyColor with the previous value
				// apply it again.
				color = null
				PaintAlphaHelper.applyAlpha(this, alpha)
			}

			else -> throw NoWhenBranchMatchedException()
		}
	}

	fun applyColor(value: Long) {
		val currentColor = color
		val sameColor = currentColor != null &&
            currentColor.value == value.toULong()
		// 16L is the packed unspecified color
		if (!sameColor && value != 16L) {
			color = ColorUtils(value.toULong())
			setColor(ColorFactory.toArgb(value))
			shaderState = null
			brush = null
			shaderSize = null
			shader = null
		}
	}

	/**
	 * Null and an unchanged style are ignored; any style other than FillStyle or a Stroke throws.
	 */
	fun applyDrawStyle(value: DrawStyle?) {
		if (value == null || drawStyle == value) return
		drawStyle = value

		if (value == FillStyle) {
			style = Paint.Style.FILL
		} else if (value is Stroke) {
			platformPaint.apply {
				// 1 selects the stroke style
				setStyle(1)
				setStrokeWidth(value.width)
				setStrokeMiterLimit(value.miter)
				setStrokeJoin(value.join)
				setStrokeCap(value.cap)
				clearPathEffect()
			}
		} else {
			throw NoWhenBranchMatchedException()
		}
	}

	fun applyShadow(shadow0: Shadow?) {
		val shadow = shadow0 ?: return
		if (this.shadow == shadow) return
		this.shadow = shadow
		if (shadow == Shadow.DEFAULT) {
			clearShadowLayer()
		} else {
			// The packed offset holds the float bits of x in its high 32 bits and of y in its low
			// 32.
			setShadowLayer(
				if (shadow.blurRadius == 0f) {
					Float.MIN_VALUE
				} else {
					shadow.blurRadius
				},
				Float.fromBits((shadow.offset shr 32).toInt()),
				Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
				ColorFactory.toArgb(shadow.color),
			)
		}
	}

	fun applyTextDecoration(value: TextDecoration?) {
		if (value == null || this.textDecoration == value) {
			return
		}

		this.textDecoration = value

		// bit 1 marks underline, bit 2 marks line-through
		isUnderlineText = (value.mask or 1) == value.mask
		// For example, mask 3 sets both flags; mask 2 gives 2 or 1 = 3, which is not 2, so only
		// strike-through is set.
		isStrikeThruText = (value.mask or 2) == value.mask
	}

}

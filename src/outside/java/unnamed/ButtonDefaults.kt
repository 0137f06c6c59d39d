/*
 * Supplies default paddings, sizes, colors and elevations for buttons. Paddings and sizes are
 * fixed once in the object's initializer. Each color helper builds ButtonColors from a color
 * scheme's tokens the first time it is asked and stores them in a cache field on that scheme, so
 * later calls for the same scheme return the same instance. The composable variants read the
 * scheme from LocalColorScheme and copy the cached colors with the caller's four overrides.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object ButtonDefaults {
	public val DefaultPadding: FixedPaddingValues
	public val TextButtonPadding: FixedPaddingValues
	public val OutlinedButtonPadding: FixedPaddingValues
	public val ButtonHeight: Float
	public val IconSpacing: Float
	public val IconSize: Float
	public val ButtonContentSpacing: Float
	init {
		val horizontal = PaddingTokens.horizontal
		val vertical = PaddingTokens.vertical
		val wide = 16f
		val defaultSize = ShapeTokens.defaultSize
		val narrow = 8f
		DefaultPadding = FixedPaddingValues(horizontal, narrow, vertical, narrow)
		// The literal operands are non-negative constants, so only a negative vertical token value
		// can trigger this exception.
		if (!(vertical >= 0f && wide >= 0f && narrow >= 0f && narrow >= 0f)) {
			InlineClassHelper.throwIllegalArgumentException("Padding must be non-negative")
		}
		val medium = 12f
		// Text buttons use 12 for both horizontal values; the outlined padding differs only by 16
		// in its third position.
		TextButtonPadding = FixedPaddingValues(medium, narrow, medium, narrow)
		OutlinedButtonPadding = FixedPaddingValues(medium, narrow, wide, narrow)
		ButtonHeight = 58f
		IconSpacing = ShapeTokens.defaultSize
		IconSize = 18f
		ButtonContentSpacing = ShapeTokens.contentSpacing
	}
	@Composable
	public fun buttonColors(containerColor: Long = Color.Unspecified, contentColor: Long = Color.Unspecified, disabledContainerColor: Long = Color.Unspecified, disabledContentColor: Long = Color.Unspecified): ButtonColors {
		return filledButtonColors(ColorSchemeKt.LocalColorScheme.current).copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)
	}
	/**
	 * Not cached: a new ButtonElevation is built on each call, with defaults taken from
	 * FilledButtonTokens.
	 */
	public fun buttonElevation(defaultElevation: Float = FilledButtonTokens.defaultElevation, pressedElevation: Float = FilledButtonTokens.pressedElevation, focusedElevation: Float = FilledButtonTokens.focusedElevation, hoveredElevation: Float = FilledButtonTokens.hoveredElevation, disabledElevation: Float = FilledButtonTokens.disabledElevation): ButtonElevation {
		return ButtonElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, disabledElevation)
	}
	@Composable
	public fun defaultButtonColors(containerColor: Long = Color.Unspecified, contentColor: Long = Color.Unspecified, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors {
		val colorScheme = ColorSchemeKt.LocalColorScheme.current
		val cached = colorScheme.defaultButtonColorsCached
		// The token-based colors are built once per color scheme and cached on it
		return (if (cached == null) {
			// Content takes the icon color token, and the two disabled colors take the text tokens
			// at 0.12 and 0.38 alpha.
			val colors = ButtonColors(
				ColorSchemeKt.fromToken(colorScheme, SearchBarTokens.containerColor),
				ColorSchemeKt.fromToken(colorScheme, SearchBarTokens.iconColor),
				Color.withAlpha(0.12f, ColorSchemeKt.fromToken(colorScheme, SearchBarTokens.textColor)),
				Color.withAlpha(0.38f, ColorSchemeKt.fromToken(colorScheme, SearchBarTokens.disabledTextColor))
			)
			colorScheme.defaultButtonColorsCached = colors
			colors
		} else {
			cached
		}).copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)
	}
	/**
	 * Not composable, so the caller supplies the scheme. The disabled container and content colors
	 * get their alpha from the opacity values in FilledButtonTokens.
	 */
	public fun filledButtonColors(colorScheme: ColorScheme): ButtonColors {
		val cached = colorScheme.filledButtonColorsCached
		return if (cached == null) {
			val containerColor = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.containerColor)
			val contentColor = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.contentColor)
			val disabledContainerColor = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.disabledContainerColor)
			val disabledContainerWithAlpha = Color.withAlpha(FilledButtonTokens.disabledContainerOpacity, disabledContainerColor)
			val disabledContentColor = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.disabledContentColor)
			val disabledContentWithAlpha = Color.withAlpha(FilledButtonTokens.disabledContentOpacity, disabledContentColor)
			val colors = ButtonColors(containerColor, contentColor, disabledContainerWithAlpha, disabledContentWithAlpha)
			colorScheme.filledButtonColorsCached = colors
			colors
		} else {
			cached
		}
	}
	/**
	 * The container is Transparent in both the enabled and disabled states. Content uses the
	 * onSurfaceVariant token, and disabled content uses its token at the disabled opacity.
	 */
	public fun outlinedColorScheme(colorScheme: ColorScheme): ButtonColors {
		val cached = colorScheme.outlinedButtonColorsCached
		return if (cached == null) {
			val transparent = Color.Transparent
			val contentColor = ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.onSurfaceVariant)
			val disabledColor = ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.disabledContentColor)
			val colors = ButtonColors(transparent, contentColor, transparent, Color.withAlpha(ButtonColorTokens.disabledOpacity, disabledColor))
			colorScheme.outlinedButtonColorsCached = colors
			colors
		} else {
			cached
		}
	}
	/**
	 * Same shape as the outlined colors, but content takes the scheme's Primary color.
	 */
	public fun textButtonColorScheme(colorScheme: ColorScheme): ButtonColors {
		val cached = colorScheme.textButtonColorsCached
		return if (cached == null) {
			val transparent = Color.Transparent
			val contentColor = ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Primary)
			val disabledColor = ColorSchemeKt.fromToken(colorScheme, DisabledContentTokens.contentColor)
			val colors = ButtonColors(transparent, contentColor, transparent, Color.withAlpha(DisabledContentTokens.disabledAlpha, disabledColor))
			colorScheme.textButtonColorsCached = colors
			colors
		} else {
			cached
		}
	}
	@Composable
	public fun outlinedButtonColors(containerColor: Long = Color.Unspecified, contentColor: Long = Color.Unspecified, disabledContainerColor: Long = Color.Unspecified, disabledContentColor: Long = Color.Unspecified): ButtonColors {
		return outlinedColorScheme(ColorSchemeKt.LocalColorScheme.current).copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)
	}
	@Composable
	public fun textButtonContentColor(contentColor: Long): ButtonColors {
		val unspecified = Color.Unspecified
		return textButtonColorScheme(ColorSchemeKt.LocalColorScheme.current).copy(unspecified, contentColor, unspecified, unspecified)
	}
}

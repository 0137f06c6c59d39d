/*
 * Holds helpers for text styles. merge layers optional overrides onto an existing SpanStyle, and
 * lerpTextUnit interpolates sizes, falling back to lerpDiscrete. In merge, a null,
 * Color.Unspecified or raw-type-0 argument keeps the style's value, and any other value replaces
 * it. The foreground is resolved from the brush first, then the color, then the default.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight

internal object TextStyleDefaults {
    internal val DefaultFontSize: TextUnit = 14.sp
    internal val ZeroFontSize: TextUnit = 0.sp
    internal val TransparentColor: Color = Color.Transparent
    /**
     * Color.Black never equals Color.Unspecified, so the condition always holds and this value is
     * always ColorStyleSpec(Color.Black).
     */
    internal val DefaultTextBrush: BrushStyleSpec =
        if (Color.Black != Color.Unspecified) ColorStyleSpec(Color.Black) else BrushStyleSpec.Default




    /**
     * No argument has a default. A caller changing only fontSize still passes null or Unspecified
     * for the rest, and textBrushAlpha is then ignored, because it counts only when textBrush is
     * non-null.
     */
    internal fun merge(
        style: SpanStyle,
        color: Color,
        textBrush: Brush?,
        textBrushAlpha: Float,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: TextUnit,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Color,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?
    ): SpanStyle {
        // A raw type of 0 marks an unspecified TextUnit; nothing given differs from the style, so it is reused
        val unchanged = (fontSize.rawType == 0L || fontSize == style.fontSize) &&
                (textBrush != null ||
                        color == Color.Unspecified ||
                        color == style.textForegroundStyle.color()) &&
                (fontStyle == null || fontStyle == style.fontStyle) &&
                (fontWeight == null || fontWeight == style.fontWeight) &&
                (fontFamily == null || fontFamily === style.fontFamily) &&
                (letterSpacing.rawType == 0L || letterSpacing == style.letterSpacing) &&
                (textDecoration == null || textDecoration == style.textDecoration) &&
                textBrush == style.textForegroundStyle.brush() &&
                (textBrush == null || textBrushAlpha == style.textForegroundStyle.alpha()) &&
                (fontSynthesis == null || fontSynthesis == style.fontSynthesis) &&
                (fontFeatureSettings == null || fontFeatureSettings == style.fontFeatureSettings) &&
                (baselineShift == null || baselineShift == style.baselineShift) &&
                (textGeometricTransform == null || textGeometricTransform == style.textGeometricTransform) &&
                (localeList == null || localeList == style.localeList) &&
                (background == Color.Unspecified || background == style.background) &&
                (shadow == null || shadow == style.shadow) &&
                (platformStyle == null || platformStyle == style.platformStyle) &&
                (drawStyle == null || drawStyle == style.drawStyle)
        // Returning the same instance avoids building a new style. fontFamily is compared by
        // reference, so an equal but separate FontFamily instance still yields a new style. When
        // textBrush is given, color is not compared at all. textBrush must equal the style's
        // brush, so with a null textBrush the shortcut applies only to a style whose foreground
        // has no brush.
        if (unchanged) return style

        val textBrushStyleSpec = when {
            textBrush != null -> {
                // A SolidColor becomes a plain color spec with the alpha applied through
                // colorWithAlpha, falling back to BrushStyleSpec.Default if that yields
                // Color.Unspecified. A ShaderBrush keeps its alpha alongside the brush. Any other
                // Brush subclass throws NoWhenBranchMatchedException.
                when (textBrush) {
                    is SolidColor -> {
                        val alpha = textBrushAlpha
                        val baseColor = textBrush.value
                        val applyAlpha = colorWithAlpha(alpha, baseColor)
                        if (applyAlpha != Color.Unspecified) {
                            ColorStyleSpec(applyAlpha)
                        } else {
                            BrushStyleSpec.Default
                        }
                    }

                    is ShaderBrush ->
                        AlphaBrushStyle(textBrush, textBrushAlpha)

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // color is consulted only when textBrush is null, so a brush always wins over a color
            // passed in the same call.
            color != Color.Unspecified -> {
                ColorStyleSpec(color)
            }

            else -> {
                BrushStyleSpec.Default
            }
        }
        // The new spec is passed to the style's existing foreground through applyBrushStyle rather
        // than being used on its own.
        val combinedBrushStyle = style.textForegroundStyle.applyBrushStyle(textBrushStyleSpec)

        // Each field takes the argument when it is set and the style's own value otherwise, using
        // the same unset markers as the check above.
        return SpanStyle(
            textForegroundStyle = combinedBrushStyle,
            fontFamily = fontFamily ?: style.fontFamily,
            fontSize = if (fontSize.rawType == 0L) {
                style.fontSize
            } else {
                fontSize
            },
            fontWeight = fontWeight ?: style.fontWeight,
            fontStyle = fontStyle ?: style.fontStyle,
            fontSynthesis = fontSynthesis ?: style.fontSynthesis,
            fontFeatureSettings = fontFeatureSettings ?: style.fontFeatureSettings,
            letterSpacing = if (letterSpacing.rawType == 0L) {
                style.letterSpacing
            } else {
                letterSpacing
            },
            baselineShift = baselineShift ?: style.baselineShift,
            textGeometricTransform = textGeometricTransform ?: style.textGeometricTransform,
            localeList = localeList ?: style.localeList,
            background = if (background != Color.Unspecified) {
                background
            } else {
                style.background
            },
            textDecoration = textDecoration ?: style.textDecoration,
            shadow = shadow ?: style.shadow,
            platformStyle = platformStyle ?: style.platformStyle,
            drawStyle = drawStyle ?: style.drawStyle,
        )
    }

    /**
     * Interpolates numerically only when both units are specified. For example, fraction 0.25 from
     * 10.sp to 20.sp gives 12.5 in the start's unit. If either unit is unspecified, fraction 0.3
     * returns start.
     */
    internal fun lerpTextUnit(fraction: Float, start: TextUnit, stop: TextUnit): TextUnit {
        // A raw type of 0 marks an unspecified TextUnit, which can only be switched discretely
        val startType: Long = start.rawType
        val stopType: Long = stop.rawType
        if (startType != 0L &&
            stopType != 0L) {

            require(startType != 0L &&
                stopType != 0L) {
                "Cannot perform operation for Unspecified type."
            }

            // Mixing units, such as sp with em, throws IllegalArgumentException naming both types;
            // no conversion between units is attempted.
            require(start.type == stop.type) {
                "Cannot perform operation for ${start.type} " +
                        "and ${stop.type}"
            }

            return packTextUnit(
                lerp(start.value, stop.value, fraction),
                startType
            )
        }
        return lerpDiscrete(fraction, start, stop)
    }


    /**
     * The switch happens at exactly 0.5: 0.49 returns start and 0.5 returns stop. A NaN fraction
     * also returns stop, because the comparison is false.
     */
    internal fun <T> lerpDiscrete(fraction: Float, start: T, stop: T): T {
        return if (fraction < 0.5) {
            start
        } else {
            stop
        }
    }



}

package unnamed

import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan

import kotlin.math.roundToInt
import androidx.compose.ui.unit.TextUnit

/**
 * Utility functions for text span management.
 *
 * Unit type 4294967296L is sp, 8589934592L is em.
 */
object TextSpanUtils {

    /**
     * Converts a text unit to pixels using the provided converter.
     *
     * @param unit The text unit to convert
     * @param contextWidth Returned for an unspecified unit and scaled by an em value
     * @param converter The density converter to use
     * @return The pixel value, or Float.NaN for any other unit type
     */
    fun toPixels(
        unit: Long,
        contextWidth: Float,
        converter: PxDpSpConverter
    ): Float = when {
        // Unspecified returns contextWidth unchanged, so callers get their own fallback size.
        TextUnit.rawEquals(unit, TextUnit.unspecified) -> contextWidth
        // Sp sizes depend only on the converter; contextWidth is ignored here.
        TextUnitType.matches(TextUnit.getUnitType(unit), 4294967296L) -> converter.spToDp(unit)
        // An em value multiplies contextWidth, so 1.5em with 16f gives 24f.
        TextUnitType.matches(
            TextUnit.getUnitType(unit),
            8589934592L
        ) -> TextUnit.getFloatValue(unit) * contextWidth

        else -> Float.NaN
    }

    /**
     * Converts a text unit to pixels, taking the font scale into account
     * when it exceeds 1.05.
     *
     * @param unit The text unit to convert
     * @param contextWidth The value the resulting factor is applied to
     * @param converter The density converter for SP conversions
     * @return The scaled pixel value, or Float.NaN for any other unit type
     */
    fun toPixelsWithDensity(
        unit: Long,
        contextWidth: Float,
        converter: PxDpSpConverter
    ): Float = when {
        // Unlike toPixels, an unspecified unit falls through to NaN here.
        TextUnitType.matches(TextUnit.getUnitType(unit), 4294967296L) -> {
            // At scales up to 1.05 the plain sp conversion is kept; above it the result is
            // rescaled against contextWidth.
            if (converter.fontScale > 1.05) {
                val sp = converter.pxToSp(contextWidth)
                // Ratio of the requested size to contextWidth in sp; 20sp over 16sp gives 1.25,
                // times contextWidth.
                val factorScale = TextUnit.getFloatValue(unit) / TextUnit.getFloatValue(sp)
                factorScale * contextWidth
            } else {
                converter.spToDp(unit)
            }
        }

        TextUnitType.matches(
            TextUnit.getUnitType(unit),
            8589934592L
        ) -> TextUnit.getFloatValue(unit) * contextWidth

        else -> Float.NaN
    }

    /**
     * Applies foreground color span to spannable text.
     *
     * @param builder The spannable builder to modify
     * @param color The color value to apply
     * @param start Start index of the range
     * @param end End index of the range
     */
    fun applyColor(builder: Spannable, color: Long, start: Int, end: Int) {
        // Colour 16L is treated as "no colour" and leaves the text unstyled.
        if (color != 16L) { // no span for the value 16L
            // Exclusive on both ends, so text inserted at either boundary does not take the
            // colour.
            builder.setSpan(
                ForegroundColorSpan(color.toArgb()),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Applies relative or absolute font size span to spannable text.
     *
     * @param builder The spannable builder to modify
     * @param fontSize The font size to apply
     * @param converter The density converter for calculations
     * @param start Start index of the range
     * @param end End index of the range
     */
    fun applyFontSize(
        builder: Spannable,
        fontSize: Long,
        converter: PxDpSpConverter,
        start: Int,
        end: Int
    ) {
        // Any other unit type, including unspecified, adds no span.
        when {
            // Sp sizes become an absolute size rounded to whole units; false means the value is
            // not in dip.
            TextUnitType.matches(
                TextUnit.getUnitType(fontSize),
                4294967296L
            ) -> builder.setSpan(
                AbsoluteSizeSpan(converter.spToDp(fontSize).roundToInt(), false),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Em sizes scale the surrounding text instead of fixing a size.
            TextUnitType.matches(
                TextUnit.getUnitType(fontSize),
                8589934592L
            ) -> builder.setSpan(
                RelativeSizeSpan(TextUnit.getFloatValue(fontSize)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Applies a locale span to spannable text.
     *
     * @param builder The spannable builder to modify
     * @param locales The locales to apply, or null for none
     * @param start Start index of the range
     * @param end End index of the range
     */
    fun applyLocales(
        builder: Spannable,
        locales: HintLocales?,
        start: Int,
        end: Int
    ) {
        // Null locales add no span and keep the text's default locale.
        locales?.let { localeList ->
            val androidLocales = localeList.locales.map { it.locale }.toTypedArray()
            builder.setSpan(
                LocaleSpan(LocaleList(*androidLocales)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

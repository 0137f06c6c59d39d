/*
 * Applies synthetic bold or italic to a platform Typeface when the requested weight or style
 * differs from the loaded font and the flags allow the change. Non-Typeface inputs, and cases with
 * nothing to change, are returned as they are. Below API 28 the change maps onto the four legacy
 * Typeface styles. From 28 on, the exact weight and italic flag go to TypefaceFactory.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontWeight

object TypefaceHelper {
    // Bit 1 of the flags allows a synthetic weight change, bit 2 a synthetic style change.
    @JvmStatic
    fun applyFontStyle(fontVariationSettings: Int, typeface: Any, font: Font2, weight: FontWeight, style: Int): Any {
        if (typeface !is Typeface) {
            return typeface
        }
        // Weight is only synthesized to make text bold. The request must be at or above the
        // synthetic-bold threshold and the font's weight below it: requesting 700 on a 400 font
        // qualifies, but 400 on a 700 font does not.
        val shouldChangeWeight = if ((fontVariationSettings and 1) != 0 && font.weight != weight) {
            weight.compareTo(FontWeight.SyntheticBoldThreshold) >= 0 && font.weight.value < FontWeight.SyntheticBoldThreshold.value
        } else {
            false
        }
        val shouldChangeItalic = if ((fontVariationSettings and 2) != 0 && style != font.style) {
            true
        } else {
            false
        }

        if (!shouldChangeItalic && !shouldChangeWeight) {
            return typeface
        }

        if (Build.VERSION.SDK_INT < 28) {
            // Style 1 means italic. The legacy constants are 3 for bold italic, 1 for bold, 2 for
            // italic and 0 for normal.
            val italic = shouldChangeItalic && style == 1
            val typefaceStyle = if (italic && shouldChangeWeight) {
                3
            } else {
                if (shouldChangeWeight) {
                    1
                } else {
                    if (italic) {
                        2
                    } else {
                        0
                    }
                }
            }
            return Typeface.create(typeface, typefaceStyle)
        }

        // On API 28+, any attribute not being changed keeps the font's own weight or style.
        val weightInt = if (shouldChangeWeight) {
            weight.value
        } else {
            font.weight.value
        }
        val italic = if (!shouldChangeItalic) {
            font.style == 1
        } else {
            style == 1
        }
        return TypefaceFactory.createTypeface(typeface, weightInt, italic)
    }
}

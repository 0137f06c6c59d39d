/*
 * Builds platform Typefaces from an optional family name, a weight and a style, where style 1
 * means italic.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

class AndroidTypefaceLoader : TypefaceLoader {
    companion object {
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // A plain request (style 0, normal weight, no name) returns the shared default without
            // building anything. An empty name that fails this check still goes to Typeface.create
            // by name.
            return if (style == 0 && weight == FontWeight.Normal && name.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else {
                val typeface = when (name) {
                    null -> Typeface.DEFAULT
                    else -> Typeface.create(name, Typeface.NORMAL)
                }
                // For example, weight 700 with style 1 gives a bold italic of the base family;
                // every other style value gives upright.
                Typeface.create(typeface, weight.weight, style == 1) // 1 = italic
            }
        }
    }

    /**
     * Unnamed requests build on the default family.
     */
    override fun loadWithWeight(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun load(fontFamily: NamedFontFamily, weight: FontWeight, style: Int): Typeface {
        return createTypeface(fontFamily.name, weight, style)
    }
}

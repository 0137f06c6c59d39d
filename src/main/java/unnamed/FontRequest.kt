/*
 * Bundles the inputs of a font request into a value type that can serve as a map or cache key.
 * equals compares all five fields, and hashCode mixes those same five, so equal requests always
 * hash alike. toString turns the style and synthesis ints into readable labels.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

class FontRequest(
    @JvmField val fontFamily: FontFamily?,
    @JvmField val fontWeight: androidx.compose.ui.text.font.FontWeight,
    @JvmField val fontStyle: Int,
    @JvmField val fontSynthesis: Int,
    @JvmField val resourceLoaderCacheKey: Any?
) {
    /**
     * Uses the usual multiply-by-31 hash, where a null family or a null key counts as 0. For
     * example, a null family with weight 400, style 0, synthesis 0 and a null key steps through
     * 400, 12400, 384400 and ends at 11916400.
     */
    override fun hashCode():Int{
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.weight
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * A style or synthesis int outside the listed cases prints as Invalid instead of throwing.
     */
    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${
            when (fontStyle) {
                0 -> "Normal"
                1 -> "Italic"
                else -> "Invalid"
            }
            }, " +
            "fontSynthesis=${
            when (fontSynthesis) {
                0 -> "None"
                1 -> "Weight"
                2 -> "Style"
                65535 -> "All"
                else -> "Invalid"
            }
            }, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}

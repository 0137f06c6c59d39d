package unnamed

import android.graphics.Typeface

class AndroidTypefaceLoader : TypefaceLoader {
    companion object {
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeightValue, style: Int): Typeface {
            // Only the plain request, with no style, normal weight and no name, gets the shared
            // default typeface unchanged.
            return if (style == 0 && weight == FontWeightValue.Normal && name.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else {
                // An empty name is not null, so it is passed to Typeface.create by name.
                val typeface = when (name) {
                    null -> Typeface.DEFAULT
                    else -> Typeface.create(name, Typeface.NORMAL)
                }
                // Any style other than 1 is treated as upright.
                Typeface.create(typeface, weight.weight, style == 1) // 1 = italic
            }
        }
    }

    override fun loadWithWeight(style: Int, weight: FontWeightValue): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun load(fontFamily: NamedFontFamily, weight: FontWeightValue, style: Int): Typeface {
        return createTypeface(fontFamily.name, weight, style)
    }
}

/*
 * Forwards a family, a numeric weight and an italic flag to Typeface.create.
 */
package unnamed

import android.graphics.Typeface

object TypefaceFactory {

    @JvmStatic
    fun createTypeface(family: Typeface, weight: Int, isItalic: Boolean): Typeface {
        return Typeface.create(family, weight, isItalic)
    }

}

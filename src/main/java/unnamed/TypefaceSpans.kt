/*
 * Static factory that builds a TypefaceSpan directly from a Typeface object.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan

object TypefaceSpans {
    @JvmStatic
    fun createTypefaceSpan(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)
}

/*
 * A FontFamily whose equality, hash and string form depend only on a private typeface field. That
 * field is set to null and never assigned, so any two instances compare equal, every hashCode is 0
 * and toString prints typeface=null.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

class LoadedFontFamily : FontFamily() {

    private val typeface: Typeface? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false

        if (typeface != other.typeface) return false

        return true
    }

    override fun hashCode(): Int {
        val result = typeface?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * toString labels ImageIcon as "Icon" and VectorIcon as "Image".
 */
sealed class LeadingIcon2 {

    data class ImageIcon(val icon: Int, val tint: Color?) : LeadingIcon2() {
        /** Without a tint (the palette's), for compiled-form Java callers, which cannot pass a Color. */
        constructor(icon: Int) : this(icon, null)

        override fun toString(): String = "Icon(icon=$icon, tint=$tint)"
    }

    data class VectorIcon(val image: Int) : LeadingIcon2() {
        override fun toString(): String = "Image(image=$image)"
    }
}

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * toString labels ImageIcon as "Icon" and VectorIcon as "Image".
 */
sealed class LeadingIcon2 {

    data class ImageIcon(val icon: Int, val tint: Color?) : LeadingIcon2() {
        /** Without a tint (the palette's), for compiled-form Java callers, which cannot pass a Color. */
        constructor(icon: Int) : this(icon, null)

        /** With the tint boxed, for compiled-form Java callers (ActionSheetContent hands on its state's Color?). */
        constructor(icon: Int, boxedTint: Any?) : this(icon, boxedTint as Color?)

        override fun toString(): String = "Icon(icon=$icon, tint=$tint)"
    }

    data class VectorIcon(val image: Int) : LeadingIcon2() {
        override fun toString(): String = "Image(image=$image)"
    }
}

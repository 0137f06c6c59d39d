package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One entry of the colour token list: the label of a palette colour's property path, keying the colour (the design
 * catalogue's colour page reads the list's keys as the labels it filters and groups by, and its values as colours).
 */
object ColorTokenEntry {
    @JvmStatic
    fun of(color: Color, label: String): Pair<String, Color> = label to color
}

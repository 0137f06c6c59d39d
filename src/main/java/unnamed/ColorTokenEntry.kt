package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One entry of the colour token list: a palette colour paired with the label of its property path.
 */
object ColorTokenEntry {
    @JvmStatic
    fun of(color: Color, label: String): Pair<Color, String> = color to label
}

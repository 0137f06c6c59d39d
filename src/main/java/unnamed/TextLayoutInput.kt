package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle

/**
 * Mutable holder of the inputs that a text size computation depends on.
 */
internal class TextLayoutInput {
    lateinit var layoutDirection: LayoutDirection
    lateinit var density: Density
    lateinit var fontFamilyResolver: FontFamily.Resolver
    lateinit var style: TextStyle
    lateinit var typeface: Any
    /**
     * Starts at zero; callers must set it before a size computation.
     */
    var size: Long = 0L
}

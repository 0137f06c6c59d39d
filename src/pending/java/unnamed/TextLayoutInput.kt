package unnamed

import androidx.compose.ui.text.font.d
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle

/**
 * Mutable holder of the inputs that a text size computation depends on.
 */
internal class TextLayoutInput {
    lateinit var layoutDirection: LayoutDirection
    lateinit var density: PxDpSpConverter
    lateinit var fontFamilyResolver: d.a
    lateinit var style: TextStyle
    lateinit var typeface: Any
    /**
     * Starts at zero; callers must set it before a size computation.
     */
    var size: Long = 0L
}

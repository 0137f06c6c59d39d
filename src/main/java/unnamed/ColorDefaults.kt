/*
 * Holds a zero constant; its initializer creates a color and a padding value and keeps neither.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

object ColorDefaults {
    const val Zero = 0

    init {
        Color(0xFF666666)
        PaddingValues()
    }
}

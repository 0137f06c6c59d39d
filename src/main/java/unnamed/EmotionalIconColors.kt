/*
 * Holds a primary and a secondary colour as one value that can be compared and copied.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class EmotionalIconColors(
    val primary: Color,
    val secondary: Color
)

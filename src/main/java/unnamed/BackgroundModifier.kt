package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Modifier.background of Compose foundation (BackgroundKt) under the name the compiled screens call
 * it by: static calls with the modifier first.
 */
object BackgroundModifier {
    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape = RectangleShape): Modifier =
        modifier.background(color, shape)

    @JvmStatic
    fun brush(modifier: Modifier, brush: Brush, shape: Shape = RectangleShape): Modifier =
        modifier.background(brush, shape)

    @JvmStatic
    fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape = RectangleShape): Modifier =
        modifier.background(brush, shape)
}

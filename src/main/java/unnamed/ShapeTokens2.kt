/*
 * Constant tokens: a circle shape, a 40 dp default size and 8 dp default padding.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

internal object ShapeTokens2 {
    val defaultSize = 40F.dp
    val shape: Shape = CircleShape
    val defaultPadding = 8F.dp
}

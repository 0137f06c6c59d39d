package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.dp

/**
 * Default size and padding in dp, with a fully rounded corner shape.
 */
internal object ShapeTokens2 {
    val defaultSize = 40F.dp
    val shape = ShapeKeyTokens.CornerFull
    val defaultPadding = 8F.dp
}

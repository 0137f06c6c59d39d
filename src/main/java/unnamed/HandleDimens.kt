package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size of the swipe handle SwipeHandle draws at the top of the sheet: material3's docked drag
 * handle (32 x 4 dp), its ends fully rounded.
 */
object HandleDimens {
    val width: Dp = 32.dp
    val thickness: Dp = 4.dp
    val cornerRadius: Dp = thickness / 2
}

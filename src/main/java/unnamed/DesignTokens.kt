package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Design constants for UI components.
 *
 * @property elevation 3.dp.
 * @property buttonHeight 48.dp.
 * @property titleTypography Title small typography token.
 */
object DesignTokens {
    /**
     * Values are in Dp, so they scale with screen density rather than being raw pixels.
     */
    val elevation: Dp            = 3.0.dp
    val buttonHeight: Dp         = 48.0.dp

    val titleTypography: TextStyle @Composable get() = MaterialTheme.typography.titleSmall
}

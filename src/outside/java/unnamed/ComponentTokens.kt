/*
 * Holds two dialog layout tokens that the init block assigns once: a 360 dp maximum width, and
 * padding taken from SpacingValues.spacing.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ComponentTokens {
    /**
     * A val with no initializer must be assigned exactly once in init, or the object does not
     * compile.
     */
    public val maxWidth: Dp
    public val dialogPadding: Dp

    init {
        val containerColor = ColorSchemeKeyTokens.Background
        val containerShape = ShapeKeyTokens.CornerLargeEnd
        // 360.0.dp turns the double into a Dp.
        maxWidth = 360.0.dp
        val messageTypography = TypographyKeyTokens.BodyLarge
        val activeSlotBackgroundColor = ColorSchemeKeyTokens.SurfaceContainerLow
        val topContentPadding = SpacingValues.spacing
        val surfaceColor = ColorSchemeKeyTokens.Surface
        dialogPadding = SpacingValues.spacing
    }
}

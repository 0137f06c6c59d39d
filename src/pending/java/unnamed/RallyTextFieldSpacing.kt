package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

object RallyTextFieldSpacing {
    /**
     * Touching the token class here makes it load when this object is first used.
     */
    init {
        ColorSchemeKeyTokens.PrimaryContainer
    }

    /**
     * The horizontal and trailing padding equal the inner padding; only the vertical padding uses
     * the large spacing.
     */
    val innerPadding: Float = SpacingValues.medium
    val horizontalPadding: Float = innerPadding
    val verticalPadding: Float = SpacingValues.large
    val trailingPadding: Float = horizontalPadding
}

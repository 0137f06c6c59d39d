/*
 * Exposes four values read from the current MaterialTheme: two colors, a shape and a text style.
 * Each getter is @Composable and has no backing field, so it can be read only during composition
 * and reflects the nearest enclosing theme.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape

/**
 * The Material 3 theme's colors, shapes and text styles these components use.
 */
object InverseSurfaceTokens {
    val InverseSurfaceColor: Color @Composable get() = MaterialTheme.colorScheme.inverseSurface

    val CornerExtraSmallShape: Shape @Composable get() = MaterialTheme.shapes.extraSmall

    val InverseOnSurfaceColor: Color @Composable get() = MaterialTheme.colorScheme.inverseOnSurface

    val bodySmallTypography: TextStyle @Composable get() = MaterialTheme.typography.bodySmall
}

/*
 * Holds fixed style values for a circular button. Shape, size, padding, spacing and state
 * opacities are constants. Every color is instead a composable getter that reads the current
 * MaterialTheme color scheme on each access, so colors follow theme changes but can only be read
 * from composable code.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

object ButtonTokens {
    val ContainerShape: Shape = CircleShape

    val ContainerSize = 44.0.dp

    /**
     * Disabled colors are the plain onSurface color with no alpha applied; the 0.38 opacity is
     * kept apart in DisabledContainerOpacity.
     */
    val DisabledContainerColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface

    const val DisabledContainerOpacity = 0.38f

    val DisabledIconColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface

    const val DisabledIconOpacity = 0.38f

    val IconPadding = 16.0.dp

    val PressedStateOpacity = 0.12f

    val SelectedContainerColor: Color @Composable get() = MaterialTheme.colorScheme.primary

    val SelectedIconColor: Color @Composable get() = MaterialTheme.colorScheme.primary

    val SmallSpacing = 4.0.dp

    /**
     * Shares SmallSpacing's 4 dp, so changing SmallSpacing changes both values.
     */
    val SecondarySpacing = SmallSpacing

    val ToggleSpacing = 6.0.dp

    val UnselectedContainerColor: Color @Composable get() = MaterialTheme.colorScheme.secondaryContainer

    val UnselectedIconColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    private val tokens: TextStyle @Composable get() = MaterialTheme.typography.bodyLarge
}

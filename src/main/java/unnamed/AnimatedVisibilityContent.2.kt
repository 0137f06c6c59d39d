/*
 * Supplies animated-visibility content that renders StyledSurface inside the animation scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope

internal val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    StyledSurface()
}

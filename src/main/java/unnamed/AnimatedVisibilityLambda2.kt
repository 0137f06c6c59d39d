/*
 * Composable AnimatedVisibility content that emits a StyledSurface with default arguments.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val animatedVisibilityLambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    StyledSurface()
}

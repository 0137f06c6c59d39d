/*
 * Renders a StyledSurface as the content of an animated-visibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent2() {
    StyledSurface()
}

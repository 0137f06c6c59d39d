package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Content of an animated visibility transition that renders a [StyledSurface].
 */
class PlaceholderContentLambda {
    /**
     * Shows only the styled surface, with no data of its own.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        StyledSurface()
    }
}

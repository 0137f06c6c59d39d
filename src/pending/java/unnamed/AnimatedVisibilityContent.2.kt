package unnamed

import androidx.compose.runtime.Composable

/**
 * Content lambda for the visibility scope; always renders a StyledSurface.
 */
internal val animatedVisibilityContent: @Composable VisibilityAnimationScope.() -> Unit = {
    StyledSurface()
}

/*
 * Animated-visibility content that shows only the LoadingIndicator2 composable.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val AnimatedVisibilityContent7: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingIndicator2()
}

/*
 * Content lambda for AnimatedVisibility that draws only a VisibilityIndicator.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val indicatorVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    VisibilityIndicator()
}

@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
package unnamed

import androidx.compose.animation.SharedTransitionScope.PlaceholderSize
import androidx.compose.ui.Modifier

/**
 * Scope that decorates a modifier according to a [PlaceholderSize].
 */
interface CrossFadeAnimatedScope {
    /**
     * Returns this modifier decorated with the given [placeHolderSize].
     */
    fun Modifier.sharedBounds(placeHolderSize: PlaceholderSize): Modifier
}

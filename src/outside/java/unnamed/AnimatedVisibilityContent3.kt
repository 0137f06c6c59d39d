/*
 * Animated-visibility content that always shows a loading indicator, ignoring its scope and
 * changed arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityLoadingContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        LoadingIndicator(null, 0L, composer, 0, 3)
    }
}

package unnamed

import androidx.compose.runtime.Composer

/**
 * Visibility-scope content that only shows the loading indicator.
 */
class AnimatedVisibilityLoadingContent : (VisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: VisibilityScope, composer: Composer, changed: Int) {
        LoadingIndicator(null, 0L, composer, 0, 3)
    }
}

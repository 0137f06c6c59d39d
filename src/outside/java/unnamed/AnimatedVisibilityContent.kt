/*
 * Animated visibility content that emits only a StyledSurface, leaving its leading parameters at
 * their defaults and not reading the scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Content shown inside an animated visibility scope.
 */
class AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        StyledSurface(null, 0L, composer, 0, 3)
    }
}

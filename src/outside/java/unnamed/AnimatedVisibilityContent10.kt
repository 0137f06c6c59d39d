/*
 * Animated visibility content that draws a StyledSurface, ignoring the scope and passing zero
 * rather than the caller's change flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityContent10 : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        StyledSurface(null, 0L, composer, 0, 3)
    }
}

/*
 * Animated visibility content that ignores its scope and change flags and emits only a
 * StyledSurface with fixed arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

public class EmptyAnimatedContent() : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    public override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        StyledSurface(null, 0L, composer, 0, 3)
    }
}

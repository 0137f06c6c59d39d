/*
 * Ignores its scope and change flags and emits StyledSurface with fixed arguments.
 */
package unnamed

import androidx.compose.runtime.Composer

public class AnimatedVisibilityContent5 : Function3<bi0, Composer, Int, Unit>{
    override fun invoke(scope: bi0, composer: Composer, changed: Int): Unit {
        StyledSurface(null, 0L, composer, 0, 3)
    }
}

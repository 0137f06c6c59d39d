/*
 * Returns one ActionLambda(0), remembered at this call site. The back stack entry is not used to
 * build it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

public class RememberedFunctionLambda : Function3<NavBackStackEntry, Composer, Int, Function0<*>> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int): Function0<*> {
        composer.startReplaceGroup(-1657767919)
        var value = composer.rememberedValue()
        // No keys are checked, so every recomposition returns the same instance.
        if (value === Composer.Empty) {
            value = ActionLambda(0)
            composer.updateRememberedValue(value)
        }
        val function = value as Function0<*>
        composer.endReplaceGroup()
        return function
    }
}

/*
 * Returns a callback that stays the same across recompositions. On first composition it creates
 * one and stores it in the composer's slot. Later calls read back that same instance inside the
 * same replace group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class RememberedCallbackFactory : (NavBackStackEntry, Composer, Int) -> Function0<*> {

    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int): Function0<*> {
        // The fixed group key ties the remembered slot to this call site.
        p2.startReplaceGroup(662689382)
        var remembered = p2.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = BuilderFunction0(0)
            p2.updateRememberedValue(remembered)
        }
        // The cast holds because this slot only ever receives the instance stored above.
        val callback = remembered as Function0<*>
        p2.endReplaceGroup()
        return callback
    }
}

/*
 * A Runnable that branches on kind. For 0, it casts target to a TransitionEffect and, for each
 * element of c, calls c on that element's a_5, passing the effect. For any other kind, it passes
 * target to AFd1wSDK.a.
 */
package unnamed

import androidx.fragment.app.DefaultSpecialEffectsController
import com.appsflyer.internal.AFd1wSDK

class TransitionEffectTask(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Each cast fails with an exception if target does not match the type that kind expects.
        when (kind) {
            0 -> {
                val transitionEffect = target as DefaultSpecialEffectsController.TransitionEffect
                for (special in transitionEffect.c) {
                    special.a_5.c(transitionEffect)
                }
            }
            else -> {
                AFd1wSDK.a(target as AFd1wSDK)
            }
        }
    }
}

/*
 * A Runnable run when a fragment transition ends; it marks the given transition effect complete on
 * its operation.
 */
package unnamed

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import java.util.Objects

class TransitionEndRunnable(
    val operation: SpecialEffectsController.Operation,
    val effect: DefaultSpecialEffectsController.TransitionEffect
) : Runnable {
    override fun run() {
        val operation = this.operation
        val effect = this.effect
        // Level 2 matches Log.VERBOSE, so this branch runs only with verbose fragment logging
        // enabled.
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation)
        }
        // The transition has ended, so the effect is complete for this operation.
        operation.completeEffect(effect)
    }
}

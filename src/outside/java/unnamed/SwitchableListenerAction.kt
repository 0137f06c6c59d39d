/*
 * Zero-argument function object dispatching on kind. Kind 0 detaches a WorkManager constraint
 * listener from its controller's tracker; any other kind passes two strings to a Braze storage
 * helper.
 */
package unnamed

import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$a`

class ListenerAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = first as BaseConstraintController<*>
                val listener = second as `BaseConstraintController$track$1$a`
                val tracker = controller.tracker
                // Removal and the emptiness check happen together under the tracker lock. Tracking
                // therefore stops only when the last registered listener is removed, and a
                // repeated removal does not stop it again.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            else -> return com.braze.storage.x.a(first as String, second as String)
        }
    }
}

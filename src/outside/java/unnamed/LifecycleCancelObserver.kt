/*
 * Lifecycle observer that, every time the trigger event fires, asks each task not yet granted to
 * update its status. It ignores all other events and skips granted tasks.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class LifecycleCancelObserver(
    private val triggerEvent: Lifecycle.Event,
    private val tasks: List<StatusRequest>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == triggerEvent) {
            tasks.forEach { task ->
                if (task.status != RequestStatus.Granted) task.updateStatus()
            }
        }
    }
}

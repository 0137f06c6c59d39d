/*
 * Ties a coroutine Job to a Lifecycle: start registers it as an observer so onDestroy cancels the
 * job, and complete unregisters it so a later destroy leaves the job alone.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleBoundJob(
    val lifecycle: Lifecycle,
    val job: kotlinx.coroutines.Job
) : LifecycleCallbacks {

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel(null)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }
}

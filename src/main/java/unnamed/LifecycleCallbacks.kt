/*
 * Lifecycle observer that adds three optional hooks, each an empty default.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

interface LifecycleCallbacks : DefaultLifecycleObserver {
    fun complete() {}

    fun start() {}

    fun stop() {}
}

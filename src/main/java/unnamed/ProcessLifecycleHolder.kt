/*
 * Wraps one LifecycleOwner so it can be passed as a single typed dependency.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleHolder(
    val processLifecycle: LifecycleOwner,
)

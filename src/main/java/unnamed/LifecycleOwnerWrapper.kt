/*
 * Exposes a supplied Lifecycle as a LifecycleOwner and adds nothing else.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleOwnerWrapper(
    override val lifecycle: Lifecycle,
) : androidx.lifecycle.LifecycleOwner

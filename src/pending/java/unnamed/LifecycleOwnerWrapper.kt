package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleOwnerWrapper(
    @JvmField val lifecycle: Lifecycle,
) : androidx.lifecycle.LifecycleOwner {
    /**
     * Exposes the wrapped Lifecycle unchanged, letting any Lifecycle act as a LifecycleOwner.
     */
    override fun getLifecycle(): Lifecycle = lifecycle
}

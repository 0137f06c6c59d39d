package unnamed

/**
 * Interface for components that wish to know when windows are added or removed.
 */
interface WindowCounterListener {
    fun onWindowAdded(windowCounter: WindowCounter)
    fun onWindowRemoved(windowCounter: WindowCounter)

    /**
     * Shared listener that ignores all window changes, usable where a listener is required but
     * none is wanted.
     */
    object NoOpWindowCounterListener : WindowCounterListener {
        override fun onWindowAdded(windowCounter: WindowCounter) {
            // Do nothing
        }
        override fun onWindowRemoved(windowCounter: WindowCounter) {
            // Do nothing
        }
    }
}

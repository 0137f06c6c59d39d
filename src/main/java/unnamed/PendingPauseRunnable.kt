package unnamed

/**
 * Posted by [SessionLifecycleCallbacks] when an activity pauses: if no activity has resumed since,
 * the app is recorded as not resumed, so the next resume counts as a return.
 */
class PendingPauseRunnable(
    private val callbacks: SessionLifecycleCallbacks,
    private val id: Int,
) : Runnable {
    override fun run() {
        if (callbacks.isPaused) {
            callbacks.wasPreviouslyResumed = false
        }
    }
}

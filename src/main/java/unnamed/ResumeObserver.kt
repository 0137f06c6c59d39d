package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer that runs [onResumeAction] when the owner is resumed.
 */
class ResumeObserver(val onResumeAction: () -> Unit) : DefaultLifecycleObserver {
    /**
     * Runs on every resume, not just the first, so onResumeAction must tolerate repeated calls.
     */
    override fun onResume(owner: LifecycleOwner) {
        onResumeAction()
    }
}

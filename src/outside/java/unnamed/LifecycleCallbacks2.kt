/*
 * Runs the optional pause and resume actions when the owner pauses or resumes; absent actions,
 * start and stop do nothing.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

class LifecycleCallbacks2(
    val onPauseAction: SuspendCallAction? = null,
    val onResumeAction: ResumeCallback? = null,
) : LifecycleCallbackHook {
    override fun onPause(owner: LifecycleOwner) {
        onPauseAction?.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        onResumeAction?.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}

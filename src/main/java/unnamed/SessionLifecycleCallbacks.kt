/*
 * Watches activity pauses and resumes to decide when a status refresh should be requested. A pause
 * posts a PendingPauseRunnable, built with this instance, to the main thread after 500 ms, and
 * replaces any earlier one. A resume cancels that pending runnable. If wasPreviouslyResumed was
 * false, the resume also writes "refresh-status" as true to the store. The flag starts true and
 * this class only ever sets it to true, so the write happens only after the posted runnable or
 * other holder of this instance has cleared it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class SessionLifecycleCallbacks(val session: KeyValueStore2) : Application.ActivityLifecycleCallbacks {
    /**
     * Bound to the main looper, so the delayed pause work runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var pendingRefresh: PendingPauseRunnable? = null

    var wasPreviouslyResumed: Boolean = true

    var isPaused: Boolean = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {
        isPaused = true

        // Removing the previous runnable first leaves at most one delayed pause task queued when
        // pauses repeat quickly.
        pendingRefresh?.let { handler.removeCallbacks(it) }
        pendingRefresh = PendingPauseRunnable(this, 0)
        // The 500 ms delay lets a resume that follows quickly cancel the task before it runs.
        handler.postDelayed(requireNotNull(pendingRefresh), 500L)
    }

    override fun onActivityResumed(activity: Activity) {
        isPaused = false
        val isFirstResume = !wasPreviouslyResumed
        wasPreviouslyResumed = true

        // Cancel any pending "paused" work
        pendingRefresh?.let { handler.removeCallbacks(it) }

        // Request a status refresh when the last recorded state was not resumed
        if (isFirstResume) {
            session.putBoolean("refresh-status", true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

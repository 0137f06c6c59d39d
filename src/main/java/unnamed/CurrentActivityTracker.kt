/*
 * Remembers the last activity that was created or resumed through a weak reference, so get() can
 * return it without keeping it alive. On destroy the reference is cleared only if it points at the
 * destroyed activity, so destroying an older activity leaves a newer one tracked.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class CurrentActivityTracker : ActivityProvider, Application.ActivityLifecycleCallbacks {
    private var activityRef: WeakReference<Activity>? = null

    override fun get(): Activity? = activityRef?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity != activityRef?.get()) {
            activityRef = WeakReference(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == activityRef?.get()) {
            // Clearing the reference makes get() return null until another activity is created or
            // resumed.
            activityRef?.clear()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity != activityRef?.get()) {
            activityRef = WeakReference(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}

/*
 * Gives every Activity lifecycle callback an empty body, so an open subclass can override only the
 * callbacks it needs and inherit no-ops for the rest.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Simple empty realization of [Application.ActivityLifecycleCallbacks] for convenient using.
 *
 * @see Application.ActivityLifecycleCallbacks
 */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    /**
     * Here the Bundle is non-null, while onActivityCreated below takes a nullable one because
     * there may be no saved state.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // no-op
    }
}

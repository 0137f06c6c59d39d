/*
 * Pauses the shared session whenever any activity pauses and resumes it when one resumes. On
 * Android, the outgoing activity's pause runs before the incoming activity's resume, so moving
 * between activities gives a pause followed by a resume.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Forwards activity pause and resume events to the shared session repository.
 */
public class ActivityLifecycleTracker(
  private val sharedSessionRepository: SharedSessionRepository,
) : Application.ActivityLifecycleCallbacks {

  override fun onActivityPaused(activity: Activity) {
    sharedSessionRepository.pauseSession()
  }

  override fun onActivityResumed(activity: Activity) {
    sharedSessionRepository.resumeSession()
  }

  /**
   * The remaining callbacks are required by the interface and do nothing here.
   */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityDestroyed(activity: Activity) {}

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStopped(activity: Activity) {}
}

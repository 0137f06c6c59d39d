package net.quarotro.android.inappupdate

import unnamed.DelegatingTracker
import unnamed.TrackingEvent

/**
 * Records a tracking event when the update prompt is shown.
 */
private suspend fun showInAppUpdatePrompt(tracker: DelegatingTracker) {
  tracker.track(TrackingEvent())
}

package net.quarotro.android.inappupdate

import unnamed.DelegatingTracker

/**
 * Records a tracking event when a required update is prompted for.
 */
internal suspend fun recordUpdateRequired(tracker: DelegatingTracker) {
  tracker.track(InAppUpdateRequiredEvent)
}

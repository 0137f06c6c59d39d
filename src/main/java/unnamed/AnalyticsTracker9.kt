package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model that holds an analytics recorder and declares no members.
 */
class AnalyticsTracker9(
    val analyticsRecorder: DelegatingTracker,
) : ViewModel()

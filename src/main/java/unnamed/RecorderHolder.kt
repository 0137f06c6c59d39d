/*
 * Holds a DelegatingTracker in a ViewModel, so it outlives configuration changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

class RecorderHolder(val analyticsRecorder: DelegatingTracker) : ViewModel()

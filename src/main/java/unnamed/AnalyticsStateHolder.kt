/*
 * ViewModel that only carries a DelegatingTracker, exposed as a plain Java field.
 */
package unnamed

import androidx.lifecycle.ViewModel

public class AnalyticsStateHolder(@JvmField val analyticsRecorder: DelegatingTracker) : ViewModel()

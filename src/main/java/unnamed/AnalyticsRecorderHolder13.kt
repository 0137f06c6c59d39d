/*
 * Injectable holder that exposes one DelegatingTracker through a public constructor property.
 */
package unnamed

import javax.inject.Inject

public class AnalyticsRecorderHolder13
@Inject
constructor(public val analyticsRecorder: DelegatingTracker)

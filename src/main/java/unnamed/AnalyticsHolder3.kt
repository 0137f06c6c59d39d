/*
 * Holds the DelegatingTracker given at construction as analyticsRecorder.
 */
package unnamed

class AnalyticsHolder3(val analyticsRecorder: DelegatingTracker)

/*
 * Holds a LegacyTracker instance in one public read-only property.
 */
package unnamed

class AnalyticsTrackerHolder(val tracker: LegacyTracker)

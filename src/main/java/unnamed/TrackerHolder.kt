/*
 * Wraps one EventTracker as a read-only property and does nothing more.
 */
package unnamed

class TrackerHolder(val tracker: EventTracker)

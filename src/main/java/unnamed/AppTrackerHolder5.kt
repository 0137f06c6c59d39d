/*
 * Wraps a single LegacyTracker so Java callers can read it as a plain field.
 */
package unnamed

public class AppTrackerHolder5(@JvmField public val appTracker: LegacyTracker)

package unnamed

// Declared nowhere; written from its callers: SelectZoneViewModel holds it as selectZoneTracker, and the select-zone
// sheet's effect tracks the sheet's opened event through its analytics.
/**
 * The select-zone sheet's analytics.
 */
class SelectZoneTracker(val analytics: DelegatingTracker)

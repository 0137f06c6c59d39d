package unnamed

/**
 * A boolean feature flag of the config store.
 */
interface AnalyticsEvent : ConfigEntry

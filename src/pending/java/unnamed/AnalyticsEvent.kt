package unnamed

interface AnalyticsEvent : FlagQuery

package unnamed

/**
 * Holds the key-value store and the search analytics adapter for search code.
 */
class SearchDependencies(
    val configBehavior: KeyValueStore,
    val combinedSearchTracker: SearchResultAnalyticsAdapter
)

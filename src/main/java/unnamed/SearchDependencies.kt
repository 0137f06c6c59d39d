package unnamed

/**
 * Holds the key-value store and the search analytics adapter for search code.
 */
class SearchDependencies(
    val configBehavior: KeyValueStore,
    val combinedSearchTracker: SearchResultAnalyticsAdapter
) {
    /**
     * Tracks a tap on a recent parking area at its position in the recents list.
     */
    fun onRecentClicked(area: RecentItem, index: Int) {
        combinedSearchTracker.analyticsRecorder.track(
            RecentAreaTappedEvent(area.id, index.toLong(), area.areaType, area.countryCode.orEmpty(), area.operatorName)
        )
    }
}

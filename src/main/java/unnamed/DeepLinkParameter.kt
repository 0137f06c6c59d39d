package unnamed

/**
 * Query parameters the app adds to deep links it opens. NAVIGATION_SOURCE names the screen a link was
 * opened from; its key is the destinations' navigation source argument (NavigationSourceSavedState),
 * which a deep link's query parameter fills.
 */
enum class DeepLinkParameter(val key: String) {
    NAVIGATION_SOURCE("navigationSource"),
}

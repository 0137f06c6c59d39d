package net.quarotro.android.mapcommoncomponents.viewmodel

/**
 * Where the location search was opened from: the map itself, the no-areas-found state, or the
 * sheet that asks to pick one of too many zones.
 */
enum class SearchRoutes {
    MAP,
    NO_AREAS_FOUND,
    TOO_MANY_ZONES,
}

/*
 * Immutable value holder carrying a single access token string.
 */
package unnamed

internal data class MapboxMapState(
    val accessToken: String,
)

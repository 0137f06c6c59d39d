/*
 * Map screen state, which defaults to a map that is not loaded and an app in the foreground.
 */
package unnamed

data class UsMainMapState(
    val isMapLoaded: Boolean = false,
    val isAppInForeground: Boolean = true,
    val mapStyleUrl: String,
)
